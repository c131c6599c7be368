/*
 * Holds process-wide static queues of scan items, a map of queues keyed by long, and six
 * string-to-integer maps, all created once when the class loads. The concurrent collections let
 * threads add and read without outside locking. clearAll empties each collection in turn, but not
 * atomically, so another thread can briefly see some collections cleared and others not.
 */
package app.fileindex;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.storage2.ScanItem;

/**
 * Shared queues of scanned items and string counters that are cleared together.
 */
public final class AccountStore {

    /**
     * Plain static and not volatile. clearAll leaves it unchanged.
     */
    public static String selectedRoot;

    public static final AccountStore INSTANCE;

    public static final ConcurrentLinkedQueue<ScanItem> queueOne;
    public static final ConcurrentLinkedQueue<ScanItem> queueTwo;
    public static final ConcurrentLinkedQueue<ScanItem> queueThree;
    public static final ConcurrentLinkedQueue<ScanItem> queueFour;
    public static final ConcurrentLinkedQueue<ScanItem> queueFive;
    public static final ConcurrentLinkedQueue<ScanItem> queueSix;
    public static final ConcurrentLinkedQueue<ScanItem> queueSeven;
    public static final ConcurrentLinkedQueue<ScanItem> queueEight;
    public static final ConcurrentLinkedQueue<ScanItem> queueNine;
    public static final ConcurrentLinkedQueue<ScanItem> queueTen;
    public static final ConcurrentLinkedQueue<ScanItem> queueEleven;
    public static final ConcurrentLinkedQueue<ScanItem> queueTwelve;
    public static final ConcurrentLinkedQueue<ScanItem> queueThirteen;
    public static final ConcurrentLinkedQueue<ScanItem> queueFourteen;

    /**
     * Clearing this map only removes its entries. Any code still holding one of its queues keeps
     * that queue's items.
     */
    public static final ConcurrentHashMap<Long, ConcurrentLinkedQueue<ScanItem>> queuesByKey;
    public static final ConcurrentHashMap<String, Integer> countsA;
    public static final ConcurrentHashMap<String, Integer> countsB;
    public static final ConcurrentHashMap<String, Integer> countsC;
    public static final ConcurrentHashMap<String, Integer> countsD;
    public static final ConcurrentHashMap<String, Integer> countsE;
    public static final ConcurrentHashMap<String, Integer> countsF;

    static {
        // The instance exists only so callers can reach clearAll, since every field it clears is
        // static.
        INSTANCE = new AccountStore();
        queueOne = new ConcurrentLinkedQueue<>();
        queueTwo = new ConcurrentLinkedQueue<>();
        queueThree = new ConcurrentLinkedQueue<>();
        queueFour = new ConcurrentLinkedQueue<>();
        queueFive = new ConcurrentLinkedQueue<>();
        queueSix = new ConcurrentLinkedQueue<>();
        queueSeven = new ConcurrentLinkedQueue<>();
        queueEight = new ConcurrentLinkedQueue<>();
        queueNine = new ConcurrentLinkedQueue<>();
        queueTen = new ConcurrentLinkedQueue<>();
        queueEleven = new ConcurrentLinkedQueue<>();
        queueTwelve = new ConcurrentLinkedQueue<>();
        queueThirteen = new ConcurrentLinkedQueue<>();
        queueFourteen = new ConcurrentLinkedQueue<>();
        queuesByKey = new ConcurrentHashMap<>();
        countsA = new ConcurrentHashMap<>();
        countsB = new ConcurrentHashMap<>();
        countsC = new ConcurrentHashMap<>();
        countsD = new ConcurrentHashMap<>();
        countsE = new ConcurrentHashMap<>();
        countsF = new ConcurrentHashMap<>();
    }

    /**
     * Empties every queue, the keyed map and all six count maps, but not selectedRoot. Items added
     * by other threads during the call may survive it.
     */
    public final void clearAll() {
        queueOne.clear();
        queueTwo.clear();
        queueThree.clear();
        queueFour.clear();
        queueFive.clear();
        queueSix.clear();
        queueSeven.clear();
        queueEight.clear();
        queueNine.clear();
        queueTen.clear();
        queueEleven.clear();
        queueTwelve.clear();
        queueThirteen.clear();
        queuesByKey.clear();
        queueFourteen.clear();
        countsA.clear();
        countsB.clear();
        countsC.clear();
        countsD.clear();
        countsE.clear();
        countsF.clear();
    }
}
