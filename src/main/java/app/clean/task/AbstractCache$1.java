package app.clean.task;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 创建空的清理回调监听器列表
 */
public final class AbstractCache$1 extends Lambda<List<BatteryTask>> implements Function0<List<BatteryTask>> {

    /** 单例实例 */
    public static final AbstractCache$1 INSTANCE = new AbstractCache$1();

    public AbstractCache$1() {
        super(0);
    }

    @Override
    public final List<BatteryTask> invoke() {
        return (List<BatteryTask>) new ArrayList();
    }
}
