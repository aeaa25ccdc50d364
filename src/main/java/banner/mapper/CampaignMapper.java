/*
 * Builds a CampaignItem from a CampaignResponse by copying the id, name, both descriptions, the
 * progress count, the ticks to goal, the icon URL and the progress-bar flag.
 */
package banner.mapper;

import app.wallet.model.mapping.Mapper;
import app.carousel.model.CampaignResponse;
import app.home.item.CampaignItem;

public final class CampaignMapper implements Mapper<CampaignResponse, CampaignItem> {
    @Override
    public CampaignItem map(CampaignResponse data, Object... extra) {
        return new CampaignItem(
                data.campaignId,
                data.campaignName,
                data.campaignDescription,
                data.campaignLongDescription,
                data.progressCount,
                data.ticksToGoal,
                data.iconUrl,
                data.isProgressBarVisible
        );
    }
}
