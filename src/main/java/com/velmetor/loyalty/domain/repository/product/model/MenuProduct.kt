package com.velmetor.loyalty.domain.repository.product.model

/** A product of a menu list, with its condiments, is [app.cart.model.CondimentProduct]. */
typealias MenuProduct = app.cart.model.CondimentProduct
