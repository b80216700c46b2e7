// Plain stand-in for ShareSDK's Platform (cn.sharesdk, a sign-in service, not rebuilt): no sign-in
// service here, so showUser reports an error to the listener.
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final String mName;
    private final PlatformDb mDb = new PlatformDb();
    private PlatformActionListener mListener;

    public Platform(String name) {
        mName = name;
    }

    public PlatformDb getDb() {
        return mDb;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        mListener = listener;
    }

    public void showUser(String account) {
        if (mListener != null) {
            mListener.onError(this, ACTION_USER_INFOR,
                    new UnsupportedOperationException("no sign-in service for " + mName));
        }
    }
}
