package com.selmelor.yxgjercts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.clean.model.ScanItem;
import app.search.suggest.SuggestionSearcher;

/** The lists, adapters, dialogs and caches under app/cache, app/list, app/ui, app/search … driven the way the app calls them. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    /** An app entry as the search bar gets it: the app's name on its first child. */
    private static ScanItem app(String name) {
        ScanItem label = new ScanItem();
        label.setName(name);
        ScanItem entry = new ScanItem();
        entry.setChildren(new ArrayList<>(List.of(label)));
        return entry;
    }

    private static List<String> search(SuggestionSearcher searcher, String query) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        List<String> names = new ArrayList<>();
        searcher.search(query, (q, results) -> {
            for (ScanItem item : results) {
                names.add(item.getChildren().get(0).getName());
            }
            done.countDown();
        });
        assertTrue("suggestions arrive", done.await(10, TimeUnit.SECONDS));
        return names;
    }

    @Test
    public void searchSuggestsAppsForTypedTextAndPinyin() throws Exception {
        Locale.setDefault(Locale.US);
        SuggestionSearcher searcher = new SuggestionSearcher(List.of(app("Camera"), app("Calendar"), app("Notes")));
        assertEquals(List.of("Camera", "Calendar"), search(searcher, "ca"));
        // Typing on narrows the earlier candidates.
        assertEquals(List.of("Camera"), search(searcher, "cam"));
        assertEquals(List.of(), search(searcher, "xyz"));

        // In the Chinese locale a name is met by its pinyin initials and by its full pinyin.
        Locale.setDefault(Locale.CHINA);
        SuggestionSearcher chinese = new SuggestionSearcher(List.of(app("微信"), app("相机"), app("支付宝")));
        assertEquals(List.of("微信"), search(chinese, "wx"));
        SuggestionSearcher again = new SuggestionSearcher(List.of(app("微信"), app("相机"), app("支付宝")));
        assertEquals(List.of("支付宝"), search(again, "zhifu"));
    }
}
