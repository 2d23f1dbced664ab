package listener;

/** Result of asking the server for the user's free call coupons. */
public interface CouponCallback {
    void onSuccess(int num);

    void onError();
}
