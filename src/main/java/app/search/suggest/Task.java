package app.search.suggest;

// 可取消的任务
public interface Task {
    /**
     * 取消任务的方法
     */
    void cancel();

    /** Runs the task (SearchBarView runs it when the search field's animation ends). */
    void run();
}
