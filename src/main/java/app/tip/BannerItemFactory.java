package app.tip;

/**
 * Stateless factory, so one INSTANCE is shared. Each call builds a new BannerViewPagerAdapter.
 */
public final class BannerItemFactory extends b0.s.b.k implements b0.s.a.a<BannerViewPagerAdapter> {
    public static final BannerItemFactory INSTANCE = new BannerItemFactory();

    public BannerItemFactory() {
        super(0);
    }

    @Override
    public BannerViewPagerAdapter a() {
        return new BannerViewPagerAdapter(null, 1);
    }
}
