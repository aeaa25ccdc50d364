/*
 * Picks the mapper for a MenuItem2 by its runtime type and returns the result as a Product. Combo
 * responses go to ComboProductMapper, and everything else goes to MenuProductMapper.
 */
package app.menu.mapper;

import app.menu.response.ComboProductResponse;
import app.menu.response.MenuItem2;
import app.menu.response.MenuProductResponse;
import app.wallet.model.mapping.Mapper;

import com.velmetor.loyalty.domain.repository.product.model.Product;

import kotlin.jvm.internal.Intrinsics;

public final class ProductMapper2 implements Mapper<MenuItem2, Product> {
    public final ComboProductMapper comboProductMapper;
    public final MenuProductMapper menuProductMapper;

    public ProductMapper2(ComboProductMapper comboProductMapper, MenuProductMapper menuProductMapper) {
        Intrinsics.checkNotNullParameter(comboProductMapper, "comboProductMapper");
        Intrinsics.checkNotNullParameter(menuProductMapper, "menuProductMapper");
        this.comboProductMapper = comboProductMapper;
        this.menuProductMapper = menuProductMapper;
    }

    @Override
    public Product map(MenuItem2 data, Object... extra) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(extra, "extra");
        // An item that is neither a ComboProductResponse nor a MenuProductResponse fails here with
        // ClassCastException. The caller's extra arguments are not passed along.
        return data instanceof ComboProductResponse ? comboProductMapper.map((ComboProductResponse) data, new Object[0]) : menuProductMapper.map((MenuProductResponse) data, new Object[0]);
    }
}
