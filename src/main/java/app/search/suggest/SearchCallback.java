package app.search.suggest;

import java.util.ArrayList;

import app.clean.model.ScanItem;

// 定义搜索结果的回调接口
public interface SearchCallback {
    /**
     * 回调方法，当取得搜索结果时调用
     *
     * @param query   执行的搜索查询字符串
     * @param results 搜索得到的结果列表
     */
    void onResult(String query, ArrayList<ScanItem> results);
}
