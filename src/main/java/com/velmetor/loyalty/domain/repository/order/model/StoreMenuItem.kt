package com.velmetor.loyalty.domain.repository.order.model

/** A menu product with the quantity chosen for it is [app.order.basket.TableProductItem]. */
typealias StoreMenuItem = app.order.basket.TableProductItem
