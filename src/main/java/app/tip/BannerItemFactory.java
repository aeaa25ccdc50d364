package app.tip;

/**
 * Stateless factory, so one INSTANCE is shared. Each call builds a new BannerItem.
 */
public final class BannerItemFactory extends b0.s.b.k implements b0.s.a.a<BannerItem> {
    public static final BannerItemFactory INSTANCE = new BannerItemFactory();

    public BannerItemFactory() {
        super(0);
    }

    @Override
    public BannerItem a() {
        return new BannerItem(null, 1);
    }
}
