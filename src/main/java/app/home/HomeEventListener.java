/*
 * Callbacks that a home screen raises for carousel item clicks, page changes and retries.
 */
package app.home;

import app.home.item.CarouselItem;

public abstract interface HomeEventListener {
  public abstract void onItemClicked(CarouselItem item);
  public abstract void onPageSelected(int pageIndex);
  public abstract void onRetry();
}
