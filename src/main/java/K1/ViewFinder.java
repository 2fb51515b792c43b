package K1;

/**
 * Holds the id of the last push notification EkaFirebaseMessagingService posted: it stores the id it
 * generated for a message here, then posts the notification under the id read back.
 */
public final class ViewFinder {
    private static int notificationId;

    private ViewFinder() {
    }

    public static void setNotificationId(int id) {
        notificationId = id;
    }

    public static int getNotificationId() {
        return notificationId;
    }
}
