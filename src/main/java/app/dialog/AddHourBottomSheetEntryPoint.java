package app.dialog;

/**
 * HiltSheetBase casts its component to this to inject a CampaignDetailsDialog.
 */
public interface AddHourBottomSheetEntryPoint {
    void injectBottomSheet(CampaignDetailsDialog dialog);
}
