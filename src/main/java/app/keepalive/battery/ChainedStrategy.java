/*
 * Base of a chain of strategies. Each method passes its arguments unchanged to next and does
 * nothing once next is null. Subclasses can override a method to act and call super to keep the
 * chain going.
 */
package app.keepalive.battery;

import android.app.Activity;

/**
 * 责任链策略基类
 *
 * 每个调用都转交给链中的下一个策略（如果存在）。
 */

public class ChainedStrategy {

    /**
     * A null value ends the chain.
     */
    public ChainedStrategy next;

    public ChainedStrategy() {
        this(null);
    }

    public ChainedStrategy(ChainedStrategy next) {
        this.next = next;
    }

    public void reportTag(String tag) {
        ChainedStrategy strategy = next;
        if (strategy != null) {
            strategy.reportTag(tag);
        }
    }

    public void jumpWithTag(Activity activity, String tag) {
        ChainedStrategy strategy = next;
        if (strategy != null) {
            strategy.jumpWithTag(activity, tag);
        }
    }

    public void setFlag(String tag, boolean status) {
        ChainedStrategy strategy = next;
        if (strategy != null) {
            strategy.setFlag(tag, status);
        }
    }

    public void applyAll(boolean recursive, String... tags) {
        ChainedStrategy strategy = next;
        if (strategy != null) {
            strategy.applyAll(recursive, tags);
        }
    }

}
