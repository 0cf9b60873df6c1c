package com.alvilio.pc.keyboard;

public class LatinIMEUtil {

    /**
     * Lets a caller that ran out of memory ask for a collection and try again a bounded number of
     * times: tryGCOrWait says true while tries are left and false, after logging, once they are
     * used up; reset starts a new count.
     */
    public static class GCUtils {
        private static final int MAX_TRIES = 3;
        private static final long WAIT_MS = 100;
        private static final GCUtils sInstance = new GCUtils();
        private int mTries;

        public static GCUtils getInstance() {
            return sInstance;
        }

        public void reset() {
            mTries = 0;
        }

        public boolean tryGCOrWait(String metaData, Throwable t) {
            if (++mTries > MAX_TRIES) {
                LatinImeLogger.logOnException(metaData, t);
                return false;
            }
            System.gc();
            try {
                Thread.sleep(WAIT_MS * mTries);
                return true;
            } catch (InterruptedException e) {
                return false;
            }
        }
    }
}
