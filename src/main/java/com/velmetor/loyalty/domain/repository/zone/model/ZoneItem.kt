package com.velmetor.loyalty.domain.repository.zone.model

/** The zone search lists the same zones as [geo.repository.model.Location]. */
typealias ZoneItem = geo.repository.model.Location
