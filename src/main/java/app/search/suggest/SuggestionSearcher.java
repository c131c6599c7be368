package app.search.suggest;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import app.clean.model.ScanItem;
import app.codec3.StringDecoder;
import executor.TaskExecutor;

public class SuggestionSearcher {

    public String lastQuery; // 上一次的查询字符串

    public final List<ScanItem> candidates = new ArrayList<>(); // 候选项列表

    static {
        // 解码结果未被使用
        StringDecoder.decode("");
    }

    public static final Pattern SPLIT_PATTERN = Pattern.compile(StringDecoder.decode("")); // 分割符的正则表达式

    public final Handler mainHandler; // 主线程Handler
    public final List<ScanItem> allItems; // 从外部传入的建议项列表

    // 构造函数，接收建议项列表并初始化Handler
    public SuggestionSearcher(List<ScanItem> data) {
        allItems = data;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 异步方法，根据查询字符串搜索并返回结果列表
     *
     * @param query    查询字符串
     * @param callback 搜索结果回调接口
     */
    public void search(final String query, final SearchCallback callback) {
        // 使用后台线程进行耗时操作
        TaskExecutor.execute(new Callable<Void>() {
            @Override
            public Void call() {
                ArrayList<ScanItem> searched = filter(query);

                // 回到主线程回调结果, cancel() 可移除尚未送达的结果
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(query, searched);
                    }
                });
                return null;
            }
        });
    }

    /**
     * 支持首字母和全拼、离拼匹配
     */
    public final boolean matchesTokens(ArrayList<PinyinHelper.PinyinToken> tokensQ, ArrayList<PinyinHelper.PinyinToken> tokensT, String query) {
        StringBuilder initials = new StringBuilder();  // 首字母
        StringBuilder fullMatch = new StringBuilder(); // 全拼
        StringBuilder incomplete = new StringBuilder(); // 离拼

        String fs = tokensQ.get(0).pinyin;
        String sf = tokensQ.get(0).altPinyin;
        for (int j = 0; j < tokensT.size(); j++) {
            PinyinHelper.PinyinToken tIt = tokensT.get(j);
            String s = tIt.pinyin.toLowerCase(Locale.US);
            String r = tIt.altPinyin.toLowerCase(Locale.US);
            // 检查当前词是否开始或已经匹配了查询的前缀
            if (s.startsWith(fs) || fs.startsWith(s) || fullMatch.length() > 0) {
                // 这个词也可能是查询词的一部分（如"zhong"对应"中"）
                fullMatch.append(s);  // 追加完整的匹配
            }
            // 将每个拼音的首字母追加到缩略语
            initials.append(s.charAt(0));  // 追加首字母

            // 离拼匹配
            if (r.startsWith(sf) || sf.startsWith(r) || incomplete.length() > 0) {
                incomplete.append(r);
            }
        }

        // 首字母匹配
        String initialMatch = initials.toString();
        if (initialMatch.contains(query.replaceAll(" ", "")))
            return true;
        // 全拼匹配
        if (fullMatch.toString().startsWith(query))
            return true;

        // 离拼匹配
        return incomplete.toString().startsWith(query);

    }

    /**
     * 检查建议项是否与查询匹配，支持中文及其他语言的匹配逻辑
     *
     * @param item  Item
     * @param query 查询字符串
     * @return 是否匹配
     */
    public boolean matchesItem(ScanItem item, String query) {
        if (item.getChildren() == null || item.getChildren().size() == 0) return false;

        String name = ((ScanItem) item.getChildren().get(0)).name;
        if (TextUtils.isEmpty(name))
            return false;

        boolean isChina = Locale.getDefault().equals(Locale.CHINA);

        if (isChina) {
            // 中文名称的首字母、全拼等匹配
            PinyinHelper pinyinHelper = PinyinHelper.getInstance();
            ArrayList<PinyinHelper.PinyinToken> tokensQ = pinyinHelper.tokenize(query);
            if (tokensQ.size() == 0) return false;

            ArrayList<PinyinHelper.PinyinToken> tokensT = pinyinHelper.tokenize(name);
            return matchesTokens(tokensQ, tokensT, query);

        } else {
            String[] qs = SPLIT_PATTERN.split(query);
            String[] procNames = SPLIT_PATTERN.split(name.toLowerCase(Locale.US));

            if (qs.length == 0) return false;

            // 创建两个字符串构建器来分别存储完整匹配和缩略语
            StringBuilder fullMatch = new StringBuilder();  // 完整匹配的构建器
            StringBuilder initials = new StringBuilder();  // 缩略语的构建器

            // 遍历所有单词进行匹配
            for (int i = 0; i < procNames.length; ++i) {
                // 检查当前词是否开始或已经匹配了查询的前缀
                if (procNames[i].startsWith(qs[0]) || fullMatch.length() > 0) {
                    fullMatch.append(procNames[i]);  // 追加完整的匹配
                    fullMatch.append(' ');  // 追加空格
                }

                // 将每个词首字母追加到缩略语
                if (!TextUtils.isEmpty(procNames[i]))
                    initials.append(procNames[i].charAt(0));
            }

            String procQ = fullMatch.toString();  // 从完整匹配的构建器中获取最终的字符串

            if (procQ.startsWith(query))
                return true;

            String initialsStr = initials.toString();  // 从缩略语构建器中获取最终的字符串
            if (initialsStr.contains(query.replaceAll(" ", ""))) return true;

        }
        return false;
    }

    /**
     * 取消当前正在进行的搜索操作
     *
     * @param removeCallbacks 是否移除未完成的回调
     */
    public void cancel(boolean removeCallbacks) {
        if (removeCallbacks) {
            mainHandler.removeCallbacksAndMessages(null); // 移除主线程中的所有待处理消息
        }
    }

    // 根据查询字符串过滤建议项
    public ArrayList<ScanItem> filter(String query) {
        query = query.toLowerCase(Locale.US);

        // 如果没有上一次查询，或新查询不以上一次查询开头，则重新填充候选列表
        if (lastQuery == null || !query.startsWith(lastQuery)) {
            candidates.clear();
            candidates.addAll(allItems);
        }
        lastQuery = query;

        // 准备匹配结果容器
        List<ScanItem> newCandidates = new ArrayList<>();

        ArrayList<ScanItem> matchedResults = new ArrayList<>();

        // 遍历所有候选建议项，找出匹配的建议
        for (ScanItem item : candidates) {
            if (matchesItem(item, query)) {
                newCandidates.add(item);
                matchedResults.add(item);
            }
        }

        candidates.clear();
        candidates.addAll(newCandidates);

        return matchedResults;
    }
}
