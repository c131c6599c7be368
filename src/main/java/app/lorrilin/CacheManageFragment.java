/*
 * Finds removable cache and leftover files on each external storage root and returns them as
 * size-summed groups and single items. scan starts one background thread that runs scanAll and
 * scanStorage, which resolve rules level by level through DirScanner and store per-root results in
 * resultMap. Meanwhile the calling thread builds more rule sets from ActivityBinder, the
 * regpathquery table, PathTreeBuilder and custom rules. Every rule becomes ScanItems through
 * walkRule, which goes through addRuleItems, processRule, addChildPaths and scanFiles down to
 * addPath, where paths and sizes are recorded. The shared running flag stops all loops, and the
 * callbacks registered in scan are released when the background thread ends; scan waits on its own
 * callback before merging.
 */
package app.lorrilin;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.lorrilin.RegexUtil.DirLink;
import app.lorrilin.RegexUtil.DirRecord;
import app.lorrilin.RegexUtil.PathItem;
import app.lorrilin.RegexUtil.ScanInfo;
import app.clean2.ConfigTableSpec;
import app.clean2.FileHasher;
import app.clean2.PathHelpers;
import app.clean2.PermissionUtils;
import app.clean2.WaitNotifyLock;
import app.db2.DatabaseHelper;
import app.registry2.ScanCallback;
import cleaner.rules.CacheRule;
import cleaner.rules.BriefItem;
import app.storage2.ExternalStorageItem;
import app.storage2.ScanItem;
import sdk.clean.api.ScanType;

/**
 * One instance holds the state of one scan at a time; a second scan call made while the thread
 * runs joins that run instead of starting another.
 */
public class CacheManageFragment {
	/**
	 * Background results keyed by storage rootPath, where a value may be null when scanStorage
	 * found no rules. The background thread writes it and scan reads it, each under the map's own
	 * monitor, and it is cleared just before a new thread starts.
	 */
	public HashMap<String, List<ScanItem>> resultMap = new HashMap<>();
	/**
	 * The background scan thread, or null when none runs; the thread sets it to null before
	 * releasing callbacks. It is volatile because scan reads it outside lock before the final
	 * wait.
	 */
	public volatile Thread scanThread = null;
	/**
	 * Guards only the check-and-create of scanThread, so concurrent scan calls start at most one
	 * thread.
	 */
	public final Object lock = new Object();
	/**
	 * Waiters of the current run: each is released under its own monitor when the background
	 * thread ends, and then the set is emptied, so a lock added after that point is not released
	 * by that run.
	 */
	public Set<WaitNotifyLock> callbacks = new HashSet<>();
	/**
	 * Stop flag checked by every scan loop and by the DirScanner cancel check; scan sets it true
	 * at the start and false after merging.
	 */
	public volatile boolean running = false;
	/**
	 * Collects the rule lists handed to walkRule during a scan; it is cleared at each scan call.
	 */
	public ConcurrentLinkedQueue<CacheRule> pendingRules = new ConcurrentLinkedQueue<>();

	/**
	 * Used to build the DirScanner cancel check in scanStorage.
	 */
	private boolean isRunning() {
		return running;
	}

	/**
	 * Returns empty lists at once when storages or pathArr is null or pathArr is empty, without
	 * touching running or callbacks. Otherwise callback must not be null, because the method waits
	 * on that object. Entries of pathArr exclude matching rules and records.
	 */
	public ScanResult scan(final Context context,
			final List<ExternalStorageItem> storages, final List<String> pathArr, WaitNotifyLock callback, 
			final ScanCallback scanCallbacks, final ScanType scanType) {
		
		ScanResult ret = new ScanResult();
		if(storages==null || pathArr==null || pathArr.isEmpty()) {
			ret.items=ret.groups=new ArrayList<ScanItem>(0);
			return ret;
		}
		
		running = true;
		
		synchronized (callbacks) {
			callbacks.add(callback);
		}
		
		final ScanFilter scanFilter = new ScanFilter();
		scanFilter.paths = pathArr;
		scanFilter.ids = new HashSet<String>();
		// ids holds the decimal form of each path's 64-bit hash, and walkRule later drops any rule
		// whose own ids contain one of them. Empty paths and a hash of 0 are left out.
		for(String path:pathArr) {
			if(TextUtils.isEmpty(path)) {
				continue;
			}
			long id = FileHasher.hasher.hashToLong(path);
			if(id==0) {
				continue;
			}
			scanFilter.ids.add(String.valueOf(id));
		}
		
		// Loads the suffix table once per call: each row's suffix column is split on '|' into a
		// set keyed by _id, so _id 3 with 'a|b' gives {a, b}. A failure while reading leaves the
		// map partly filled. Without a database path, suffixes stays null and cleanType 4 rules
		// add nothing.
		String dbPath = ConfigTableSpec.cfmConfig.resolve(context);
		SparseArray<Set<String>> suffixIds = null;
		if(!TextUtils.isEmpty(dbPath)) {
			DatabaseHelper database = new DatabaseHelper(context, dbPath);
			suffixIds = new SparseArray<Set<String>>();
			Cursor cursor = null;
			try {
				cursor = database.query("select _id, suffix from suffixquery", null);
				if (cursor != null && cursor.moveToFirst()) {
					do {
						int idx = cursor.getColumnIndex("_id");
						int id = 0;
						if(idx>-1) {
							id = cursor.getInt(idx);
						}
						idx = cursor.getColumnIndex("suffix");
						String suffix = null;
						if(idx>-1) {
							suffix = cursor.getString(idx);
						}
						String[] items = suffix.split("\\|");
						Set<String> suffixes = new HashSet<String>(Arrays.asList(items));
						suffixIds.put(id, suffixes);
					} while (cursor.moveToNext());
				}
			} catch (Throwable ignored) {
			} finally {
				if (cursor != null) {
					try {
						cursor.close();
					} catch (Throwable ignored) {
					}
				}
			}
			database.close();
		}
		
		scanFilter.suffixes = suffixIds;
		
		// Cleared even when a background run is already going, so a joining call drops the rules
		// collected so far.
		pendingRules.clear();
		
		// If a thread is already running, this call only joins it through its callback: the result
		// map is not cleared and no second thread starts.
		synchronized (lock) {
			if(scanThread==null) {

				scanThread = new Thread("residual-scan") {
					@Override
					public void run() {
						try {
							// Any Throwable from the scan, including the RuntimeExceptions thrown
							// in scanStorage, skips flushCache and ends the run quietly; the code
							// after the catch still clears scanThread and wakes every waiter.
							scanAll(context, storages, resultMap, scanFilter, scanCallbacks, scanType);
							DirScanner.flushCache(context);
						} catch (Throwable ignored) {
						}
						scanThread = null;
						
						synchronized (callbacks) {
							for (WaitNotifyLock cb : callbacks) {
								synchronized (cb) {
									cb.release();
								}
							}
							callbacks.clear();
						}
					}
				};
				
				// Cleared before start, so the map holds only the roots stored by this run.
				synchronized (resultMap) {
					resultMap.clear();
				}
				scanThread.start();
			}
		}
		// While the background thread works, this thread builds four lists per storage: sapps from
		// ActivityBinder rules, cutils from the regpathquery table, vapps from PathTreeBuilder and
		// emiCustom from loadRules.
		PathTreeBuilder accelSampler = new PathTreeBuilder();
		List<ScanItem> cutils = new ArrayList<ScanItem>();
		List<ScanItem> vapps = new ArrayList<ScanItem>();

		List<ScanItem> sapps = new ArrayList<ScanItem>();
		List<ScanItem> emiCustom = new ArrayList<ScanItem>();

		// Two fixed folders per storage, keyed by a display label. A later storage with the same
		// folder replaces the earlier one, and they are sized only after the wait.
		Map<String, File> msdks = new HashMap<String, File>();

		for(ExternalStorageItem item : storages) {
			if(!running) break;

			String mpath = item.rootPath + "/Tencent/tbs";

			File msdk = new File(mpath);
			if(msdk.exists()) {
				msdks.put("腾讯X5浏览器SDK", msdk);
			}

			mpath = item.rootPath + "/tencent/MidasPay";

			msdk = new File(mpath);
			if(msdk.exists()) {
				msdks.put("Midas安装包", msdk);
			}

			ActivityBinder guluo = new ActivityBinder();

			File file = new File(item.rootPath);

			// dirNames is reused below as the first-level entries for pattern segments and by
			// PathTreeBuilder. When it is null, one more listing of the same root goes into names,
			// but dirNames stays null.
			String[] dirNames = PermissionUtils.FileCleaner.INSTANCE.listNamesOrNull(file);
			if(!running) break;
			
			String[] names = dirNames;
			if(names==null) {
				names = PermissionUtils.FileCleaner.INSTANCE.listNamesOrNull(new File(item.rootPath));
			}

			List<CacheRule> rules;
			List activityList = null;

			if(names!=null) {
				// Maps dirHash of each root entry to its real name for loadRulesByDir; when the
				// root cannot be listed, resolveRules gets a null list.
				final Map<String, String> nameMap = new HashMap<String, String>();
				for (int k = 0; k < names.length; k++) {
					if (names[k] != null) {
						nameMap.put(FileHasher.hasher.dirHash(names[k]), names[k]);
					}
				}
				activityList = guluo.loadRulesByDir(context, item, nameMap);
			}

			rules = guluo.resolveRules(context, item, activityList);
			if(!running) break;
			if(rules==null) {
				rules = new ArrayList<CacheRule>();
			}
			// The items produced here land in sapps, which is used only when the background run
			// put no items for any storage.
			pendingRules.addAll(rules);
			for(CacheRule source : rules) {
				if(!running) break;
				walkRule(source, sapps, scanFilter);
			}
			if(!running) break;

			// Reads every regpathquery row, joined with its pathquery row, into a DirLink. link is
			// the registered path pattern, target holds the '+'-separated name templates, and rule
			// is a CacheRule filled from the path columns, with 0 or null for any missing column
			// and cleanadv stored as depth. Any exception ends the read and keeps the rows read so
			// far.
			final List<DirLink> dirLinks = new ArrayList<DirLink>();
			Cursor cursor = null;
			DatabaseHelper database = null;
			try {
				String path = ConfigTableSpec.cfmConfig.resolve(context);
				database = new DatabaseHelper(context, path);
				cursor = database.query(
						"select regpathquery.regpath,regpathquery.repkgs as rrepkgs,pathquery.* "
								+ "from regpathquery left join pathquery on regpathquery.pathid=pathquery.pathid",
						null);
				if (cursor != null && cursor.moveToFirst()) {
					do {
						DirLink dirLink = new DirLink();
						dirLink.target=null;
						int idx = cursor.getColumnIndex("rrepkgs");
						if(idx>-1) {
							dirLink.target = cursor.getString(idx);
						}
						dirLink.link=null;
						idx = cursor.getColumnIndex("regpath");
						if(idx>-1) {
							dirLink.link = cursor.getString(idx);
						}
						CacheRule c = new CacheRule();
						dirLink.rule = c;

						c.pathId=0;
						idx = cursor.getColumnIndex("pathid");
						if(idx>-1) {
							c.pathId = cursor.getInt(idx);
						}

						c.dir=null;
						idx = cursor.getColumnIndex("dir");
						if(idx>-1) {
							c.dir = cursor.getString(idx);
						}

						c.resCode=0;
						idx = cursor.getColumnIndex("rescode");
						if(idx>-1) {
							c.resCode = cursor.getInt(idx);
						}

						c.cleanType=0;
						idx = cursor.getColumnIndex("cleantype");
						if(idx>-1) {
							c.cleanType = cursor.getInt(idx);
						}

						c.contentType=0;
						idx = cursor.getColumnIndex("contenttype");
						if(idx>-1) {
							c.contentType = cursor.getInt(idx);
						}

						c.depth=0;
						idx = cursor.getColumnIndex("cleanadv");
						if(idx>-1) {
							c.depth = cursor.getInt(idx);
						}

						c.dirs=null;
						idx = cursor.getColumnIndex("dirs");
						if(idx>-1) {
							c.dirs = cursor.getString(idx);
						}

						c.jsonSpec=null;
						idx = cursor.getColumnIndex("langnamealert");
						if(idx>-1) {
							c.jsonSpec = cursor.getString(idx);
						}

						c.cleanTime=0;
						idx = cursor.getColumnIndex("cleantime");
						if(idx>-1) {
							c.cleanTime = cursor.getInt(idx);
						}

						// parse runs once per row, before the rule is cloned for each matching
						// directory below.
						c.parse();
						dirLinks.add(dirLink);
					} while (cursor.moveToNext());
				}
			} catch (Exception ignored) {
			} finally {
				if (cursor != null) {
					try {
						cursor.close();
					} catch (Throwable ignored) {
					}
				}
				if(database!=null) {
					try {
						database.close();
					} catch (Throwable ignored) {
					}
				}
			}


			String baseDir = item.rootPath;
			final List<ScanInfo> scanInfos = new ArrayList<ScanInfo>();

			// Turns each link into a ScanInfo whose items are the link's segments, so 'a/bc/def'
			// gives a, bc and def. suffix keeps the whole link for the final full-path match, and
			// dirs keeps the target split on '+'.
			if(!dirLinks.isEmpty()) {
				for (DirLink dirLink : dirLinks) {
					String regstr = dirLink.link;
					String tmp = regstr;
					ScanInfo lastInfo = null;

					// split the registered path into its segments; the last one is added after the loop
					for (; ; ) {

						// Splitting stops at a leading slash, or when the slash sits in the last
						// two characters, and the remainder stays whole: for 'de/f', len is 3 and
						// idx is 2, so 'de/f' becomes the last segment.
						int len = tmp.length() - 1;
						int idx = tmp.indexOf('/');

						if (idx <= 0) {
							break;
						}

						if(idx>=len-1) {
							break;
						}

						String name = tmp.substring(0, idx);
						tmp = tmp.substring(idx + 1);

						if (lastInfo == null) {
							lastInfo = new ScanInfo();
							lastInfo.items = new ArrayList<PathItem>();
							lastInfo.suffix = regstr;
							String[] repkgs = dirLink.target.split("\\+");
							List<String> repkgList = new ArrayList<String>();
							if (repkgs != null && repkgs.length > 0) {
								Collections.addAll(repkgList, repkgs);
							}
							lastInfo.dirs = repkgList;
						}

						PathItem item2 = new PathItem();
						item2.path = name;
						// Segments flagged by RegexUtil.containsSpecial are later matched as
						// patterns against directory listings; the others are looked up as literal
						// child names.
						item2.flag = RegexUtil.containsSpecial(name);

						lastInfo.items.add(item2);
					}

					// A link with no usable slash becomes a single-segment ScanInfo here.
					if (lastInfo == null) {
						lastInfo = new ScanInfo();
						lastInfo.items = new ArrayList<PathItem>();
						lastInfo.suffix = regstr;
						String[] repkgs = dirLink.target.split("\\+");
						List<String> repkgList = new ArrayList<String>();
						if (repkgs != null && repkgs.length > 0) {
							Collections.addAll(repkgList, repkgs);
						}
						lastInfo.dirs = repkgList;
					}

					PathItem item2 = new PathItem();
					item2.flag=RegexUtil.containsSpecial(tmp);
					item2.path=tmp;

					lastInfo.items.add(item2);
					lastInfo.rule = dirLink.rule;
					lastInfo.key = dirLink.target;
					scanInfos.add(lastInfo);
				}
			}

			final List<File> currentList = new ArrayList<File>();
			final List<File> nextList = new ArrayList<File>();

			final List<DirRecord> terminals = new ArrayList<DirRecord>();

			if(!scanInfos.isEmpty()) {
				for (ScanInfo scanInfo : scanInfos) {

					if (scanInfo.items == null || scanInfo.items.isEmpty()) {
						continue;
					}
					nextList.clear();
					currentList.clear();

					String[] copyDirNames = dirNames;

					// walk the segments level by level, keeping only the files that match
					for (int i = 0; i < scanInfo.items.size(); i++) {
						// The walk starts at the storage root. After each level currentList holds
						// only the matches, and an empty level ends the walk early.
						if (i == 0) {
							currentList.add(new File(baseDir));
						}
						PathItem pathItem = scanInfo.items.get(i);
						if (!pathItem.flag) {
							for (File enterFile : currentList) {
								String cfn = pathItem.path;
								File contidionFile = new File(enterFile, cfn);
								if (!contidionFile.exists()) {

									// A candidate without this child is skipped; the other
									// candidates at this level are kept.
									continue;
								}
								nextList.add(contidionFile);
							}
						} else {
							String cfn = pathItem.path;
							// The segment must fully match an entry name that has been
							// lower-cased, while the new File keeps the entry's real case. At the
							// first level the saved root listing is used instead of listing the
							// root again.
							Pattern s = Pattern.compile(cfn);
							Matcher matcher = s.matcher("");
							for (File enterFile : currentList) {
								if (enterFile.isFile()) {
									continue;
								}
								if (!enterFile.exists()) {
									continue;
								}
								String[] entries;
								if (i == 0) {
									entries = copyDirNames;
								} else {
									entries = PermissionUtils.FileCleaner.INSTANCE.listNamesOrNull(enterFile);
								}
								if (entries != null && entries.length > 0) {
									for (int j = 0; j < entries.length; j++) {
										matcher.reset(entries[j].toLowerCase(Locale.US));
										if (matcher.matches()) {
											nextList.add(new File(enterFile, entries[j]));
										}
									}
								}
							}
						}
						currentList.clear();
						currentList.addAll(nextList);
						nextList.clear();
						if (currentList.isEmpty()) {
							break;
						}
					}

					if (currentList.isEmpty()) {
						continue;
					}

					// The whole link is matched again against each survivor's absolute path,
					// rooted at baseDir, to capture groups. Group i fills placeholder {i-1} in
					// each template, so template 'x{0}' with group 1 'abc' gives 'xabc'. A path
					// that does not match keeps an empty names list and is still recorded.
					String pattern = scanInfo.suffix;
					Pattern regex = Pattern.compile(new File(baseDir, pattern).getAbsolutePath());
					Matcher matcher = regex.matcher("");

					for (File current : currentList) {
						DirRecord record = new DirRecord();
						String absolutePath = current.getAbsolutePath();
						record.names = new ArrayList<String>();
						record.path=absolutePath;
						matcher.reset(absolutePath);
						if(matcher.matches()==true) {
							int groupCount = matcher.groupCount();
							List<String> repkgs;
							repkgs = scanInfo.dirs;
							if (repkgs != null && !repkgs.isEmpty()) {

								// fill the {n} placeholders with the matched groups
								for (String repkg : scanInfo.dirs) {
									String tmpRepkg = repkg;
									for (int i = 1; i <= groupCount; i++) {
										String group = matcher.group(i);
										if (group != null) {
											tmpRepkg = tmpRepkg.replace("{" + (i - 1) + "}", group);
										}
									}
									record.names.add(tmpRepkg);
								}
							}
						}
						// each matched directory gets its own copy, as absPath and relPath are set per directory
						record.rule = scanInfo.rule.clone();
						terminals.add(record);
					}
				}
			}

			// drop records that belong to one of the requested paths
			if(!terminals.isEmpty()) {
				Iterator<DirRecord> iterator = terminals.iterator();
				while (iterator.hasNext()) {
					List<String> recordNames = iterator.next().names;
					if (recordNames != null) {
						for (String name : recordNames) {
							// Names are compared with pathArr as exact strings, so one requested
							// name is enough to drop the record.
							if (pathArr.contains(name)) {
								iterator.remove();
								break;
							}
						}
					}
				}
			}

			Map<Long, List<BriefItem>> cmap = new HashMap<Long, List<BriefItem>>();
			rules = new ArrayList<CacheRule>();
			// relPath is the part after baseDir, so the normalized path must still begin with
			// baseDir.
			for (DirRecord terminal : terminals) {
				CacheRule rule = terminal.rule;
				rule.absPath = PathHelpers.PathUtils.INSTANCE.normalize(terminal.path);
				rule.relPath = rule.absPath.substring(baseDir.length());

				// Brief items from all records are grouped by nameId, so fillNames is called once
				// with all of them for this storage.
				if (rule.briefs != null && !rule.briefs.isEmpty()) {
					for (BriefItem pathTarget : rule.briefs.values()) {
						List<BriefItem> pathTargets = cmap.get(pathTarget.nameId);
						if(pathTargets==null) {
							pathTargets = new ArrayList<BriefItem>();
							cmap.put(pathTarget.nameId, pathTargets);
						}
						pathTargets.add(pathTarget);
					}
				}

				rules.add(terminal.rule);
			}
			ActivityBinder.fillNames(context, cmap);
			pendingRules.addAll(rules);
			for(CacheRule source : rules) {
				if(!running) break;
				walkRule(source, cutils, scanFilter);
			}
			if(!running) break;

			// PathTreeBuilder builds its rules from the root listing; they are walked into vapps
			// without being added to pendingRules.
			List<CacheRule> scanrules = accelSampler.build(context, item, dirNames);
			if (scanrules != null && !scanrules.isEmpty()) {
				for (CacheRule source : scanrules) {
					if (!running) break;
					walkRule(source, vapps, scanFilter);
				}
			}

			if(!running) break;
			// Custom rules go to emiCustom and are recorded in pendingRules.
			List<CacheRule> customRules = guluo.loadRules(context, item);
			if (customRules != null && !customRules.isEmpty()) {
				pendingRules.addAll(customRules);
				for (CacheRule source : customRules) {
					if (!running) break;
					walkRule(source, emiCustom, scanFilter);
				}
			}
		}  

		// Waits at most 5000 ms for the background run to release this call's callback. If the
		// thread has already ended, scanThread is null and there is no wait. After a timeout, the
		// roots the thread has not stored yet are missing from the result.
		if(scanThread!=null) {
			synchronized (callback) {
				callback.await(5000L);
			}
		}

		Map<String, List<ScanItem>> arrayMap = new HashMap<String, List<ScanItem>>();
		List<ScanItem> arr = new ArrayList<ScanItem>();
		// Background items are gathered per storage in order, and a null value stored by scanAll
		// counts as no items.
		for(ExternalStorageItem item:storages) {
			synchronized(resultMap) {
				if(resultMap.get(item.rootPath) != null) {
					arrayMap.put(item.rootPath, resultMap.get(item.rootPath));
				}
			}
			if(arrayMap.get(item.rootPath) == null) {
				continue;
			}
			arr.addAll(arrayMap.get(item.rootPath));
		}
		// sapps is only a fallback, used when the background run gave no items for any storage;
		// the other three lists are always appended.
		if(arr.isEmpty()) {
			arr.addAll(sapps);
		}
		arr.addAll(cutils);
		arr.addAll(vapps);

		arr.addAll(emiCustom);

		Map<String, ScanItem> mmap = new HashMap<String, ScanItem>();
		Map<String, ScanItem> emiMap = new HashMap<String, ScanItem>();
		// Items with size below 10 are dropped. Category 5 items are kept one per path, the later
		// one winning, and get their path as label if they have none. All others are merged by
		// mimeType, which walkRule sets to the rule's absPath: tags and sizes are added into the
		// first item, so two items for one path with sizes 40 and 60 give one item of 100.
		for(ScanItem item : arr) {
			if(item.size<10) {
				continue;
			}
			if(item.category==5) {
				if(TextUtils.isEmpty(item.label)) {
					item.label = item.path;
				}
				emiMap.put(item.path, item);
			} else {
				ScanItem exists = mmap.get(item.mimeType);
				if (exists == null) {
					mmap.put(item.mimeType, item);
				} else {
					exists.tags.addAll(item.tags);
					exists.size+=item.size;
				}
			}
		}
		if(ret.items==null) {
			ret.items = new ArrayList<ScanItem>();
		}
		// Each fixed folder with a positive total size becomes a category 5 item with order -1,
		// replacing any scanned item with the same path.
		for(String key : msdks.keySet()) {
			File msdk = msdks.get(key);
			long msize = PermissionUtils.FileCleaner.INSTANCE.getSize(msdk, 0);
			if(msize>0) {
				ScanItem item = new ScanItem();
				item.mimeType = key;
				item.path=msdk.getAbsolutePath();
				item.fileName = item.path;
				item.label = item.path;
				item.tags=new HashSet<String>();
				item.tags.add(item.path);
				item.size = msize;
				item.order = -1;
				item.category = 5;
				emiMap.put(item.path, item);
			}
		}
		ret.items.addAll(emiMap.values());

		if(ret.groups ==null) {
			ret.groups = new ArrayList<ScanItem>();
		}
		ret.groups.addAll(mmap.values());
		// Cleared only after merging, so the flag stays true through the wait even when the
		// background thread has ended.
		running=false;
		return ret;
	}

	/**
	 * Sets the item's category and chooses how paths are collected from rule.resCode and
	 * cleanType. resCode 6 always gives category 5 but collects only for contentType 101. resCode
	 * 2 and 3 give category 5 for contentType 101 and 14 otherwise. Other resCodes, and cleanTypes
	 * other than 1, 3 and 4, collect nothing here.
	 */
	public final void addRuleItems(CacheRule rule, List<ScanItem> newRules, ScanItem scanItem, ScanFilter scanFilter) {
		switch(rule.resCode) {
			case 6: {
				scanItem.category = 5;
				if(rule.contentType==101) {
					processRule(rule, newRules, scanItem, scanFilter, null);
				}
				break;
			}
			case 2:
			case 3: {
				if(rule.contentType==101) {
					scanItem.category = 5;
				} else {
					scanItem.category = 14;
				}
				switch (rule.cleanType) {
					case 1:
					case 3: {
						// For resCode 3 with ids, the directory's current entries are passed to
						// processRule, so each entry not named by a target is added as its own
						// path.
						if(rule.ids!=null && rule.ids.size()>0 && rule.resCode==3) {
							if(rule.cleanType==3 || rule.cleanType==1) {
								File file = new File(rule.absPath);
								String[] names = PermissionUtils.FileCleaner.INSTANCE.listNamesOrNull(file);
								processRule(rule, newRules, scanItem, scanFilter, names==null?null:Arrays.asList(names));
								return;
							}
						}
						processRule(rule, newRules, scanItem, scanFilter, null);
						break;
					}
					case 4: {
						// cleanType 4 collects files by extension from the whole tree under
						// absPath.
						scanFiles(rule, scanItem, new File(rule.absPath), scanFilter.suffixes);
						break;
					}
				}
				break;
			}
		}
	}

	/**
	 * suffixInfo lists '|'-separated ids into the suffix table. If id 3 holds {jpg, png} and
	 * suffixInfo is '3|7', then a.tmp is added, b.jpg is left out and a name with no dot is
	 * skipped. Extensions compare case-sensitively. An empty or unlistable directory, a null table
	 * or an empty suffixInfo adds nothing.
	 */
	public final void scanFiles(CacheRule rule, ScanItem scanItem, File file, SparseArray<Set<String>> suffixes) {

		String[] list = PermissionUtils.FileCleaner.INSTANCE.listNamesOrNull(file);
		if(list==null || list.length==0) {
			return;
		}

		if(suffixes==null) {
			return;
		}

		if(TextUtils.isEmpty(rule.suffixInfo)) {
			return;
		}

		String[] duck = rule.suffixInfo.split("\\|");

		Set<String> suffixSet = new HashSet<String>();
		for(String item : duck) {
			if(TextUtils.isEmpty(item)) {
				continue;
			}
			// An id that is not a number, or that has no row in the table, is skipped through the
			// catch.
			try {
				Set<String> tmp = suffixes.get(Integer.valueOf(item));
				suffixSet.addAll(tmp);
			} catch (Exception ignored) {
			}
		}

		// add every file whose extension is not in the suffix set, recursing into directories
		for(String name: list) {
			File tmpFile=new File(file, name);
			if(tmpFile.isFile()) {
				String tmpPath = tmpFile.getName();
				int idx = tmpPath.lastIndexOf('.');
				if(idx>=0) {
					tmpPath = tmpPath.substring(idx + 1);
					if(!suffixSet.contains(tmpPath)) {
						addPath(tmpFile.getAbsolutePath(), scanItem, rule, rule.cleanType);
					}
				}
			} else {
				// The suffix set is local to each call, so it is rebuilt at every directory level.
				scanFiles(rule, scanItem, new File(file, name), suffixes);
			}
		}
	}

	/**
	 * Turns one rule into one ScanItem of its own, or recurses through its children when it has no
	 * absPath. The rule and its whole subtree are skipped when any of its ids equals a hashed
	 * requested path or its repkgs patterns match a requested path. The item is keyed by absPath
	 * and added only when collecting put at least one tag on it.
	 */
	public final void walkRule(CacheRule rule, List<ScanItem> rules, ScanFilter scanFilter) {
		if(!running) {
			return;
		}
		CacheRule item = rule;
		boolean excluded = false;
		if(item.ids!=null) {
			Set<String> ids = scanFilter.ids;
			for(String id : item.ids) {
				if(ids.contains(id)) {
					excluded = true;
					break;
				}
			}
			if(excluded==true) {
				return;
			}
		}
		if(item.repkgs!=null){
			if(ScanFilter.matches(scanFilter, item.repkgs)) {
				return;
			}
		}

		String pkg = item.absPath;
		if(!TextUtils.isEmpty(pkg)){
			ScanItem scanItem = new ScanItem();
			scanItem.mimeType=pkg;
			scanItem.partial=false;
			scanItem.path = item.absPath;
			scanItem.fileName = item.absPath;
			addRuleItems(item, rules, scanItem, scanFilter);
			if(scanItem.tags!=null && !scanItem.tags.isEmpty()) {
				rules.add(scanItem);
			}
		} else if(item.children!=null && !item.children.isEmpty()){
			for(CacheRule child : rule.children) {
				if(!running) {
					return;
				}
				walkRule(child, rules, scanFilter);
			}
		}
	}

	/**
	 * An entry is added once when no target's path begins with the entry path.
	 * Otherwise the walk descends into that entry.
	 */
	public final void addChildPaths(List<CacheRule.PathTarget> targets, String path, CacheRule rule, ScanItem scanItem) {
		File file = new File(path);
		String[] list = PermissionUtils.FileCleaner.INSTANCE.listNamesOrNull(file);
		if(list!=null && list.length>0) {
			for (int i = 0, len=list.length; i < len; i++) {
				String clean = new File(path, list[i]).getPath();
				boolean under = false;
				for (CacheRule.PathTarget target : targets) {
					// An entry whose path is a prefix of a target is opened and its own entries
					// are checked. With target /r/a/b and path /r, the entry /r/x is added, /r/a
					// is entered, and there /r/a/c is added while b is entered too.
					if(target.normalizedPath!=null && target.normalizedPath.startsWith(clean)) {
						under = true;
						break;
					}
				}
				if(under) {
					addChildPaths(targets, clean, rule, scanItem);
					continue;
				}
				// Each non-null target adds the entry with that target's tag as clean type.
				// addPath keeps the path once, and a tag outside 1, 3 and 4 adds nothing.
				for (CacheRule.PathTarget target : targets) {
					if(target.normalizedPath!=null) {
						addPath(clean, scanItem, rule, target.tag);
					}
				}
			}
		}

	}

	/**
	 * Rules with non-zero flags add nothing. Only clean types 1, 3 and 4 are recorded, and type 4
	 * also needs suffix ids. Size grows only when the path is not already in the set.
	 */
	public final void addPath(String absolutePath, ScanItem scanItem, CacheRule rule, int cleanType) {
		if(rule.flags!=0) {
			return;
		}
		switch(cleanType) {
			case 1:
			case 3:
			case 4: {
				break;
			}

			default: {
				return;
			}
		}
		if(cleanType==4) {
			if (TextUtils.isEmpty(rule.suffixInfo)) {
				return;
			}
			if(scanItem.tags==null) {
				scanItem.tags = new HashSet<String>();
			}
		} else if(scanItem.tags==null) {
			scanItem.tags = new HashSet<String>();
		}
		// tags doubles as the duplicate check for all calls on one item, so a path reached through
		// two rules or targets counts its size once.
		if(scanItem.tags.add(absolutePath)) {
			scanItem.size+=PermissionUtils.FileCleaner.INSTANCE.getPathSize(absolutePath);
		}
	}

	/**
	 * Collects paths into scanItem from the listed dirNames, then the children, then the rule's
	 * own targets or path. With dirNames, each name is added under absPath unless it equals the
	 * last segment of a target's resolved path, so a target ending in keep leaves the entry keep
	 * out. With children, each child adds its targets' paths with their tags, recurses through
	 * addRuleItems when it has children of its own, becomes a separate item through walkRule when
	 * it has briefs and ids, or else adds its own absPath.
	 */
	public final void processRule(CacheRule rule, List<ScanItem> rules, ScanItem scanItem, ScanFilter scanFilter, List<String> dirNames) {
		Set<String> exclude = null;

		if(dirNames!=null && dirNames.size()>0) {
			exclude = new HashSet<String>();
			if(rule.targets!=null) {
				for (CacheRule.PathTarget target : rule.targets) {
					int slashIndex = target.resolved.lastIndexOf("/");
					String key = target.resolved.substring(slashIndex + 1);
					exclude.add(key);
				}
			}
			for(String dirName : dirNames) {
				if(exclude.contains(dirName)) {
					continue;
				}
				// The name is joined to absPath as a child path.
				String clean = PathHelpers.PathUtils.INSTANCE.normalize(new File(rule.absPath, dirName).getPath());
				addPath(clean, scanItem, rule, rule.cleanType);
			}
		}

		if(rule.children!=null && !rule.children.isEmpty()) {
			List<String> appendPaths = new ArrayList<String>();
			boolean skipped = false;
			for(CacheRule child : rule.children) {
				if(child.targets!=null && !child.targets.isEmpty()) {
					for(CacheRule.PathTarget target : child.targets) {
						if(target.tag!=1 && target.tag!=3) {
							appendPaths.add(target.normalizedPath);
						}
						addPath(target.normalizedPath, scanItem, child, target.tag);
					}
				} else if(child.children!=null && !child.children.isEmpty()) {
					addRuleItems(child, rules, scanItem, scanFilter);
				} else if(child.briefs!=null && !child.briefs.isEmpty()
						&& child.ids!=null && !child.ids.isEmpty()) {
					// This child gets its own ScanItem in rules, so its size is not merged into
					// scanItem.
					walkRule(child, rules, scanFilter);
				} else if(rule.briefs!=null && !rule.briefs.isEmpty()
						&& rule.absPath.equals(child.absPath)
						&& rule.resCode == 6) {
					skipped = true;
				} else {
					addPath(child.absPath, scanItem, child, child.cleanType);
				}
			}
			// the rule's own path is only added when a child sharing its name was skipped
			if(!skipped || rule.resCode!=6) {
				return;
			}
		} else if(!TextUtils.isEmpty(rule.dirs)) {
			return;
		} else if(rule.targets!=null && !rule.targets.isEmpty()) {
			String absolutePath = rule.absPath;
			addChildPaths(rule.targets, absolutePath, rule, scanItem);
			return;
		}

		addPath(rule.absPath, scanItem, rule, rule.cleanType);
	}

	/**
	 * Runs on the background thread and scans the storages in order into resultMap, one entry per
	 * rootPath even when scanStorage returns null. It stops before the next storage once running
	 * is false.
	 */
	public final void scanAll(Context context, final List<ExternalStorageItem> storages, final HashMap<String, List<ScanItem>> resultMap, 
			final ScanFilter filter, ScanCallback callbacks, ScanType scanType) {
		if(storages==null) {
			return;
		}
		List<ScanItem> result = null;

		for(ExternalStorageItem source : storages) {
			if(!running) {
				break;
			}
			result = scanStorage(context, source, filter);
			synchronized(resultMap) {
				resultMap.put(source.rootPath, result);
			}
		}
	}

	/**
	 * Builds a rule tree for one storage from DirScanner records and walks it into items. It
	 * returns null when no top-level rule is found or when any level of children cannot be fully
	 * resolved. Top-level records are looked up by the root's entry names, and resCode 7 marks a
	 * rule to drop. Each level adds the children that exist on disk, asks scanRecords for every
	 * child path found so far and copies each record's fields onto its child; this repeats until
	 * no level is left or the scan is cancelled.
	 */
	public final List<ScanItem> scanStorage(Context context, ExternalStorageItem source, final ScanFilter filter) {
		// DirScanner gets a cancel check that is true once running is false.
		final DirScanner dirScanner = new DirScanner(() -> !isRunning());

		File file = new File(source.rootPath);
		String[] dirNames = PermissionUtils.FileCleaner.INSTANCE.listNamesOrNull(file);

		if(dirNames==null) {
			dirNames = PermissionUtils.FileCleaner.INSTANCE.listNamesOrNull(new File(source.rootPath));
		}

		List<CacheRule> rules = null;
		if(dirNames!=null) {
			final Map<String, String> nameMap = new HashMap<String, String>();
			for(int i=0,len=dirNames.length;i<len;i++) {
				nameMap.put(FileHasher.hasher.dirHash(dirNames[i]), dirNames[i]);
			}

			final List<CacheRule> lazyRules = new ArrayList<CacheRule>();
			Set<String> keySet = new HashSet<String>(Arrays.asList(dirNames));
			Map<String, CacheRule> cloudItems = dirScanner.scanRecords(context, keySet, -1L);
			DirScanner.CancelChecker check = dirScanner.checker;
			if ((check == null || !check.isCancelled()) && cloudItems != null && !cloudItems.isEmpty()) {
				for (String key : cloudItems.keySet()) {
					CacheRule cacheRule = cloudItems.get(key);
					if (cacheRule == null) {
						// A null record for a returned key throws; on the background thread this
						// ends the run for every remaining storage.
						throw new RuntimeException("no cloud item for " + key);
					}
					if (cacheRule.resCode == 7) {
						continue;
					}
					lazyRules.add(cacheRule);
				}
				rules = lazyRules;
			}
		}

		if(rules!=null && !rules.isEmpty()) {
			// resolve child rules level by level; give up when the cloud misses any of them
			List<CacheRule> pending = new ArrayList<CacheRule>(rules);
			Set<String> childPaths = new HashSet<String>();
			boolean resolved = true;
			while (!pending.isEmpty()) {
				DirScanner.CancelChecker check = dirScanner.checker;
				if (check != null && check.isCancelled()) {
					break;
				}
				List<CacheRule> next = new ArrayList<CacheRule>();
				Iterator<CacheRule> iterator = pending.iterator();
				Map<String, String> hashNames = new HashMap<String, String>();
				while (iterator.hasNext()) {
					CacheRule rule = iterator.next();
					if (rule.resCode == 7) {
						CacheRule parent = rule.parent;
						if (parent != null && parent.children != null) {
							parent.children.remove(rule);
						}
						continue;
					}
					// An empty relPath throws and ends the run the same way as a null record.
					if (TextUtils.isEmpty(rule.relPath)) {
						throw new RuntimeException("rule.relPath is empty " + rule);
					}
					String absolutePath = rule.absPath = PathHelpers.PathUtils.INSTANCE.normalize(source.rootPath + rule.relPath);
					String relativePath = rule.relPath;
					// hashNames maps dirHash of each relPath segment back to the real name, plus
					// each entry of the folder when relPath has one segment, so hashed child keys
					// can be resolved to paths.
					hashNames.clear();
					String[] parts = relativePath.split("/");
					if (parts != null && parts.length > 0) {
						for (int i = 0; i < parts.length; i++) {
							hashNames.put(FileHasher.hasher.dirHash(parts[i]), parts[i]);
						}
					}
					if (parts.length < 2) {
						String[] entries = PermissionUtils.FileCleaner.INSTANCE.listNamesOrNull(new File(absolutePath));
						if (entries != null && entries.length > 0) {
							for (int i = 0; i < entries.length; i++) {
								hashNames.put(FileHasher.hasher.dirHash(entries[i]), entries[i]);
							}
						}
					}
					if (rule.dirList != null && !rule.dirList.isEmpty()) {
						for (String childName : rule.dirList) {
							if (".".equals(childName) || "..".equals(childName)) {
								continue;
							}
							CacheRule child = new CacheRule();
							// The child key is built from the parent. resCode 5 uses buildKey of
							// the joined path. Otherwise a parent with at most two segments s0 and
							// s1 gives dirHash(s0)+'+'+dirHash(s1)+'+'+child, and a deeper one
							// gives buildKey(parent)+'/'+child. resolve then turns the key back
							// into a relative path with hashNames, and an empty result drops the
							// child.
							if (rule.resCode == 5) {
								child.dir = PathHelpers.PathUtils.INSTANCE.buildKey(rule.relPath + "/" + childName);
							} else {
								String parentPath = rule.relPath;
								String[] segments = parentPath.split("/");
								if (segments != null && segments.length != 0) {
									StringBuilder builder = new StringBuilder();
									if (segments.length <= 2) {
										for (int i = 0; i < segments.length; i++) {
											if (i != 0) {
												builder.append("+");
											}
											builder.append(FileHasher.hasher.dirHash(segments[i]));
										}
										builder.append("+");
									} else {
										builder.append(PathHelpers.PathUtils.INSTANCE.buildKey(parentPath));
										builder.append("/");
									}
									childName = builder.append(childName).toString();
								}
								child.dir = childName;
							}
							child.parent = rule;
							String childPath = ActivityBinder.PathParts.parse(child.dir).resolve(hashNames);
							if (!TextUtils.isEmpty(childPath)) {
								child.relPath = childPath;
								child.absPath = PathHelpers.PathUtils.INSTANCE.normalize(source.rootPath + childPath);
								CacheRule parent = child.parent;
								if (parent.children == null) {
									parent.children = new ArrayList<CacheRule>();
								}
								// Only children that exist on disk are attached and queued.
								// childPaths is not cleared between levels, so each lookup below
								// asks again for every child found at earlier levels.
								if (new File(child.absPath).exists()) {
									childPaths.add(child.relPath);
									child.parent.children.add(child);
									next.add(child);
								}
							}
						}
					}
					if (rule.targets != null && !rule.targets.isEmpty()) {
						Iterator<CacheRule.PathTarget> targetIterator = rule.targets.iterator();
						while (targetIterator.hasNext()) {
							CacheRule.PathTarget target = targetIterator.next();
							// Targets that are already resolved are kept as they are, and an
							// unresolved one with no name throws. A target is kept only if its
							// name resolves to a non-empty path that exists under rootPath;
							// otherwise it is removed from the rule.
							if (!TextUtils.isEmpty(target.resolved)) {
								continue;
							}
							if (TextUtils.isEmpty(target.name)) {
								throw new RuntimeException("subdirs for " + rule.dir + " is illegal");
							}
							String targetPath = ActivityBinder.PathParts.parse(target.name).resolve(hashNames);
							target.resolved = targetPath;
							target.normalizedPath = PathHelpers.PathUtils.INSTANCE.normalize(source.rootPath + targetPath);
							if (!TextUtils.isEmpty(targetPath)) {
								target.filePath = PathHelpers.PathUtils.INSTANCE.normalize(source.rootPath + targetPath);
								if (new File(target.filePath).exists()) {
									continue;
								}
							}
							targetIterator.remove();
						}
					}
				}
				// If the lookup fails or misses any child path, resolved becomes false and the
				// whole storage yields null rather than a partial tree.
				Map<String, CacheRule> cloudItems = dirScanner.scanRecords(context, childPaths, -1L);
				if (cloudItems == null || !cloudItems.keySet().containsAll(childPaths)) {
					resolved = false;
					break;
				}
				// Copies the record's fields onto the child but keeps the child's own relPath,
				// absPath and parent; a child now marked resCode 7 is unlinked from its parent at
				// the next level.
				for (CacheRule child : next) {
					CacheRule cloudItem = cloudItems.get(child.relPath);
					child.pathId = cloudItem.pathId;
					child.dir = cloudItem.dir;
					child.resCode = cloudItem.resCode;
					child.cleanType = cloudItem.cleanType;
					child.contentType = cloudItem.contentType;
					child.depth = cloudItem.depth;
					child.dirs = cloudItem.dirs;
					child.pkgs = cloudItem.pkgs;
					child.repkgs = cloudItem.repkgs;
					child.jsonSpec = cloudItem.jsonSpec;
					child.briefs = cloudItem.briefs;
					child.subdirs = cloudItem.subdirs;
					child.cleanTime = cloudItem.cleanTime;
					child.suffixInfo = cloudItem.suffixInfo;
					child.flags = cloudItem.flags;
					child.langName = cloudItem.langName;
					child.dirList = cloudItem.dirList;
					child.targets = cloudItem.targets;
					child.ids = cloudItem.ids;
				}
				pending = next;
			}
			// A cancel inside the level loop leaves resolved true, so the partial tree is still
			// returned, and walkRule returns at once while running is false.
			if (resolved) {
				for (CacheRule rule : rules) {
					DirScanner.CancelChecker check = dirScanner.checker;
					if (check != null && check.isCancelled()) {
						break;
					}
				}
			} else {
				rules = null;
			}
		} else {
			rules = null;
		}

		if(rules==null) {
			return null;
		}
		// Top-level rules are recorded in pendingRules and walked into the result with the shared
		// filter.
		pendingRules.addAll(rules);

		List<ScanItem> result = new ArrayList<ScanItem>();

		for(CacheRule rule : rules) {
			if(!running) {
				break;
			}
			walkRule(rule, result, filter);
		}

		return result;
	}

	/**
	 * groups holds the items that are not category 5, merged per mimeType; items holds the
	 * category 5 items, one per path, including the fixed folders.
	 */
	public static class ScanResult {
		public List<ScanItem> groups;
		public List<ScanItem> items;
	}

	/**
	 * paths are the requested strings, ids their hashes as decimal strings, and suffixes the
	 * suffix table keyed by id, which is null when no database path was found.
	 */
	public static class ScanFilter {

		public List<String> paths;
		public Set<String> ids;
		public SparseArray<Set<String>> suffixes;

		/**
		 * True when any non-empty comma-separated entry of prefixArr, compiled as a regex, fully
		 * matches one of filter.paths; 'x.*,y' against the paths [xyz] matches through 'x.*'. An
		 * empty string gives false, and an entry that is not a valid pattern throws from
		 * Pattern.compile.
		 */
		public static boolean matches(ScanFilter filter, String prefixArr) {
			if(TextUtils.isEmpty(prefixArr)) {
				return false;
			}
			String[] prefixes = prefixArr.split(",");
			for(String prefix : prefixes) {
				if(TextUtils.isEmpty(prefix)) {
					continue;
				}
				Pattern s = Pattern.compile(prefix);
				Matcher matcher = s.matcher("");
				for(String p : filter.paths) {
					matcher.reset(p);
					if(matcher.matches()) {
						return true;
					}
				}
			}
			return false;
		}

	}

}
