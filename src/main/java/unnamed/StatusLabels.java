// The label a request's or offer's status is shown with: its string resource, an unknown status as it is.
package unnamed;

import com.belrotro.homecrafter.R;

public final class StatusLabels {
    private StatusLabels() {}

    public static String label(String status, Composer composer) {
        int id;
        switch (status == null ? "" : status) {
            case "open": id = R.string.status_open; break;
            case "assigned": id = R.string.status_assigned; break;
            case "completed": id = R.string.status_completed; break;
            case "cancelled": id = R.string.status_cancelled; break;
            case "pending": id = R.string.status_pending; break;
            case "accepted": id = R.string.status_accepted; break;
            case "rejected": id = R.string.status_rejected; break;
            default: return status == null ? "" : status;
        }
        return StringResources.stringResource(id, composer);
    }
}
