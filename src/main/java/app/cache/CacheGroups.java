package app.cache;

import java.util.ArrayList;

import app.storage2.ScanItem;

/**
 * What one volume's app-cache scan (app.prefetch.CacheScanEngine.scan) found: one list per app the
 * cleaner has its own page for, plus every installed package's item in {@link #all}. A list stays
 * null when that app gave nothing. app.prefetch.RuleScanner hands one list on as a result tab:
 * all 102, systemGarbage 123, facebook 117, whatsapp 116, tencentMm (WeChat) 120, qq 121, line 128,
 * kakao 129, telegram 130, viber 131, tiktok 132, youtube 136.
 */
public class CacheGroups {
    public ArrayList<ScanItem> all;
    public ArrayList<ScanItem> systemGarbage;
    public ArrayList<ScanItem> facebook;
    public ArrayList<ScanItem> whatsapp;
    public ArrayList<ScanItem> tencentMm;
    public ArrayList<ScanItem> qq;
    public ArrayList<ScanItem> line;
    public ArrayList<ScanItem> kakao;
    public ArrayList<ScanItem> telegram;
    public ArrayList<ScanItem> viber;
    public ArrayList<ScanItem> tiktok;
    public ArrayList<ScanItem> youtube;
}
