package app.storage2;

import java.util.ArrayList;

/**
 * 路径收集器
 * 
 * 此类负责收集扫描过程中的文件路径信息，包括：
 * 1. 路径收集和存储（同步添加）
 * 2. 大小统计
 * 3. 完成状态标记
 */
public final class PathCollector {
    
    public final ArrayList<String> paths = new ArrayList();
    
    /**
     * 累计大小
     */
    public long size;
    
    /**
     * 是否已完成
     */
    public boolean finished;

    /**
     * 添加路径到收集列表
     * 线程安全的路径添加操作
     * 
     * @param path 要添加的路径
     */
    public final void addPath(String path) {
        // Adds lock the list itself, so code that reads paths while adds may run should hold the
        // same monitor.
        synchronized (this.paths) {
            this.paths.add(path);
        }
    }

    /**
     * 添加大小到总统计
     * 
     * @param size 要增加的大小
     */
    public final void addSize(long size) {
        this.size += size;
    }
}
