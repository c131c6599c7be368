/*
 * Models one cleaning rule read from a rule-database row or a cloud/provider record. A reader
 * fills the raw spec strings and the row fields first, then calls prepare (or its aliases parse
 * and finish) once. prepare turns pathsSpec, keysSpec, targetsSpec and jsonSpec into paths, keys,
 * targets and briefs. expand and relativize handle the dirs, pkgs and relPath columns separately.
 * resolveText reads the briefs map that parseJsonSpec and parseBriefs share, and picks text for
 * the current language with an "en" fallback. PathTarget parses the comma-separated target
 * entries, and the companion also supplies the fixed exclusion list.
 */
package cleaner.rules

import android.text.TextUtils
import app.clean2.LocaleUtils
import app.clean2.PathUtils
import org.json.JSONArray
import java.util.TreeSet

/**
 * Every constructor parameter is nullable or has a default, so a reader can create an empty rule
 * and set fields one column at a time before calling prepare. The defaults are minLevel 1 and
 * version 2; every other number starts at 0.
 */
class CacheRule(
    var pathsSpec: String? = null,
    var keysSpec: String? = null,
    var targetsSpec: String? = null,
    @JvmField var jsonSpec: String? = null,

    var title: String? = null,
    var notes: String? = null,
    var description: String? = null,

    var tags: List<String>? = null,

    var paths: MutableList<String>? = null,

    @JvmField var targets: MutableList<PathTarget?>? = null,

    var keys: TreeSet<String>? = null,
    @JvmField var parent: CacheRule? = null,
    @JvmField var children: List<CacheRule>? = null,

    @JvmField var briefs: HashMap<String, BriefItem>? = null,

    var label: String? = null,

    var limit: Int = 0,
    var minLevel: Int = 1,

    var weight: Int = 0,
    var count: Int = 0,
    var rank: Int = 0,
    @JvmField var depth: Int = 0,
    @JvmField var flags: Int = 0,
    var version: Int = 2,
    var extra: String? = null,
) : Cloneable {
    /** Row id of the rule in the rule database (pathquery.pathid). */
    @JvmField var pathId: Int = 0
    /** The rule's directory key: FileHasher hashes of the path parts joined by '+'. */
    @JvmField var dir: String? = null
    /** How dirs is to be read: 5 = literal sub-directory names, otherwise child path ids. */
    @JvmField var resCode: Int = 0
    @JvmField var cleanType: Int = 0
    @JvmField var contentType: Int = 0
    /** Child rules: path ids, or names when resCode is 5 (comma separated). */
    @JvmField var dirs: String? = null
    /** The names of dirs when resCode is 5. */
    @JvmField var dirList: MutableList<String>? = null
    /** Package ids the folder belongs to (comma separated), and their package names once looked up. */
    @JvmField var pkgs: String? = null
    /**
     * expand creates this set empty only when pkgs is non-empty and no set exists yet. An existing
     * set is kept, so calling expand again does not drop names that were already added.
     */
    @JvmField var pkgSet: TreeSet<String>? = null
    /** The package ids of pkgs one by one (decimal text), as the residual scan compares them with the installed packages' ids. */
    @JvmField var ids: MutableList<String>? = null
    @JvmField var repkgs: String? = null
    /** Path ids of the sub-folders this rule cleans (comma separated). */
    @JvmField var subdirs: String? = null
    /** Name of the rule's folder for display, when the record carries one. */
    @JvmField var langName: String? = null
    @JvmField var cleanTime: Int = 0
    @JvmField var suffixInfo: String? = null
    /** Where the rule came from: 0x03 the local provider, 0x01 the cloud. */
    @JvmField var state: Int = 0
    /** The folder relative to the storage root, and its absolute path on this device. */
    @JvmField var relPath: String? = null
    @JvmField var absPath: String? = null

    /** A copy sharing this rule's lists and maps, for a rule that applies to several folders. */
    public override fun clone(): CacheRule = super.clone() as CacheRule

    /** Turns the row's specs into their structured fields once every column is read. */
    fun prepare() {
        // Each parser returns early when its spec is empty, so the matching structured field keeps
        // whatever value it already had. Call prepare once per row: parseTargets appends to an
        // existing list, so a second call would add the same targets again.
        parsePaths()
        parseKeys()
        parseTargets()
        // parseJsonSpec has to run before parseBriefs. It replaces briefs with a new map whenever
        // the JSON array is non-empty. In the reverse order, the size entries added by parseBriefs
        // would be thrown away.
        parseJsonSpec()
        parseBriefs()
    }

    /** Same as prepare, under the name the cloud/provider reader (DirScanner) uses. */
    fun parse() {
        prepare()
    }

    /**
     * What the rule-database readers do inline after reading dirs and pkgs: with resCode 5 dirs
     * lists literal sub-folder names, which go to dirList; a rule with package ids gets an empty
     * package set, filled once the ids are looked up.
     */
    fun expand() {
        // The column is copied into a local value so that the emptiness check and the split work
        // on the same string.
        val d = dirs
        // When dirs is null or empty, dirList is left as it was and is not cleared.
        if (!TextUtils.isEmpty(d)) {
            val list = ArrayList<String>()
            // For any other resCode, dirs holds child path ids, so dirList becomes an empty list
            // rather than null. Callers can therefore iterate over it without a null check
            // whenever dirs was set.
            if (resCode == 5) {
                for (name in PathUtils.splitToArray(d)) {
                    // Empty pieces from the split are skipped, so dirList contains only real
                    // folder names.
                    if (!TextUtils.isEmpty(name)) list.add(name)
                }
            }
            dirList = list
        }
        // Only the container is made here; the package names are added after the ids are looked up
        // elsewhere.
        if (!TextUtils.isEmpty(pkgs) && pkgSet == null) {
            pkgSet = TreeSet()
        }
        // ids is replaced on every call, and it becomes null when pkgs is empty. This happens even
        // if an earlier call had filled it.
        ids = splitIds(pkgs)
    }

    /** Makes relPath relative to the storage root: no leading separator. */
    fun relativize() {
        // trimStart removes every leading '/', not just one. For example, "/Android/data" and
        // "//Android/data" both become "Android/data". A null relPath stays null, and a path
        // without a leading slash is unchanged.
        relPath = relPath?.trimStart('/')
    }

    /** Same as prepare: the readers of the older rule database call it under this name. */
    fun finish() {
        // Because this simply calls prepare, the same once-per-row rule applies: calling it again
        // appends targets a second time.
        prepare()
    }


    companion object {
        /** "7,12" → ["7", "12"] (empty parts dropped); null for an empty column. */
        @JvmStatic
        fun splitIds(pkgs: String?): MutableList<String>? {
            if (TextUtils.isEmpty(pkgs)) return null
            // Unlike parseKeys, empty parts are dropped here. This means "7,,12" still yields two
            // ids, and a value made only of separators yields an empty list rather than null.
            return PathUtils.splitToArray(pkgs).filter { !TextUtils.isEmpty(it) }.toMutableList()
        }

        /**
         * Builds a new mutable list on every call, so a caller can add to it or remove from it
         * without affecting other callers. The entries are kept in the encoded form written below
         * and in this fixed order. This method does no decoding or matching itself. Because the
         * result is a List, lookups on it are linear; a caller that needs fast membership checks
         * should copy it into a set.
         */
        fun excludedPaths(): MutableList<String> {
            val excludeList = ArrayList<String>()

            excludeList.add("ZGF0YS9jb20ua2VyYW1pZGFzLnRpdGFuaXVtYmFja3Vw")
            excludeList.add("dGVuY2VudC93ZWl5dW4=")
            excludeList.add("ZGF0YS9va2N1cGlk")
            excludeList.add("ZGF0YS9jb20ubWFydGludmlsbGFyLmFuZHJvaWQucXVyYW5pbmRvbmVzaWE=")
            excludeList.add("ZGF0YS9ma2E=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5kcndlYg==")
            excludeList.add("cGljdHVyZXMvLnRlbXBsdQ==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5nb29nbGUuYW5kcm9pZC5hcHBzLmdlbmllLmdlbmlld2lkZ2V0Lm5ld3MtY29udGVudC1jYWNoZQ==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5jYXRzdHVkaW8ucHJvbW8=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5tb2Jpc3lzdGVtcy5vZmZpY2U=")
            excludeList.add("YW5kcm9pZC9kYXRhLy5jb20ubW9iaXN5c3RlbXMub2ZmaWNl")
            excludeList.add("ZGF0YS9jb20ubWRjLmxpdmVtZWRpYQ==")
            excludeList.add("YW5kcm9pZC9kYXRhLy5jb20ubW9iaXN5c3RlbXMuZmlsZW1hbg==")
            excludeList.add("YW5kcm9pZC9kYXRhLy5jb20ubW9iaXN5c3RlbXMubXNkaWN0LmVtYmVkZGVkLndpcmVsZXNzLm94Zm9yZC5kaWN0aW9uYXJ5b2ZlbmdsaXNo")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5nZWF4Z2FtZQ==")
            excludeList.add("YW5kcm9pZC9kYXRhL21lLnBvdS5hcHA=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS50ZW5jZW50Lm5ld3M=")
            excludeList.add("ZGF0YS9pZ3NnYW1lcw==")
            excludeList.add("Z2FtZWxvZnQvZ2FtZXMvc3BpZGVybWFu")
            excludeList.add("Z2FtZWxvZnQvZ2FtZXMvZ2xvZnRhOGht")
            excludeList.add("Z2FtZWxvZnQvZ2FtZXMvZ2xvZnRyM2hw")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5pbnN0YWdyYW0uYW5kcm9pZC9jYWNoZQ==")
            excludeList.add("cGljdHVyZXMvdnNjb2NhbS9leHBvcnQ=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5mYWNlYm9vay5rYXRhbmE=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5kcm9wYm94LmFuZHJvaWQvY2FjaGU=")
            excludeList.add("YW5kcm9pZC9kYXRhL3Rlc3Rmb2xkZXI=")
            excludeList.add("ZGF0YS9sYw==")
            excludeList.add("YW5kcm9pZC9kYXRhL19jb20ubWF4bXB6LmF1ZGlvcGxheWVy")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5nb29nbGUuYW5kcm9pZC55b3V0dWJl")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5nbHUuYW5kcm9pZC5nd2FsbGV0")
            excludeList.add("YW5kcm9pZC9kYXRhL2dhbWUuc3BlZWRjYXI=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5hbGVuc3cucGljZm9sZGVy")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5uZW1vLnZpZG1hdGU=")
            excludeList.add("dGVuY2VudC9vcGVuc2RrL2xvZ3MvY24uYW5kb3V5YQ==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5vcmFjbGUuaGFzaA==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5nb29nbGUuZXh0ZW5zaW9ucw==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5hbmRyb2lkLm5hdGl2ZS5ncmFmaWNz")
            excludeList.add("YW5kcm9pZC9kdGdzeW5j")
            excludeList.add("YmFpZHUvZmZpbnRlci9za2lu")
            excludeList.add("YmFpZHUvZmZpbnRlci9pbWdfY2FjaGU=")
            excludeList.add("YmFpZHUvZmZpbnRlci9zbw==")
            excludeList.add("cGljdHVyZXMvaW5zdGFncmFtL2NhY2hl")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5nb29nbGUuYW5kcm9pZC5nbXM=")
            excludeList.add("YW5kcm9pZC9mYXJtZXJ5")
            excludeList.add("dGVuY2VudC9tb2JpbGVxcQ==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdG00aG0=")
            excludeList.add("ZGF0YS9kYWZlaW1vYmlsZQ==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5nYW1lbG9mdC5hbmRyb2lkLmFubXAuZ2xvZnRkbWht")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5lYS5nYW1lcy5uZnMxM19yb3c=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5zZHMuYW5kcm9pZC50dHBvZA==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdGdnaG0=")
            excludeList.add("dGVuY2VudC90bWFzc2lzdGFudHNkay9kb3dubG9hZC9jb20udGVuY2VudC5tb2JpbGVxcQ==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5tdC5tdHh4Lm10eHg=")
            excludeList.add("YW5kcm9pZC9kYXRhL3ZzdHVkaW8uYW5kcm9pZC5jYW1lcmEzNjA=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5lc3Ryb25ncy5hbmRyb2lkLnBvcA==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5odGMuYWxidW0=")
            excludeList.add("Z2FtZWxvZnQvZ2FtZXMvbGV0c2dvbGY=")
            excludeList.add("dGVuY2VudC9tb2JpbGVxcWk=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5tdXpoaXdhbi5nYW1laGVscGVyLmJhY2t1cA==")
            excludeList.add("YW5kcm9pZC9kYXRhL2lmZW5n")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5zb2h1LmlucHV0bWV0aG9kLnNvZ291")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5nb29nbGUuYW5kcm9pZC5hcHBzLm1hcHM=")
            excludeList.add("YmFpZHUvZmZpbnRlci9iYWlkdWRvd25sb2Fkcy8udGh1bWJz")
            excludeList.add("cGljdHVyZXMvc2NyZWVuc2hvdHMvdGVtcA==")
            excludeList.add("cGljdHVyZXMvdGVtcA==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5pbWFuZ2kudGVtcGxlcnVuMg==")
            excludeList.add("YW5kcm9pZC9kYXRhL29yZy52aWRlb2xhbi52bGM=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5raWxvby5zdWJ3YXlzdXJm")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5kcmFnb25wbGF5")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5zbnNzZGsuYXBp")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5xem9uZQ==")
            excludeList.add("dGVuY2VudC9xcXNlY3VyZQ==")
            excludeList.add("YW5kcm9pZC9kYXRhL3R2LmRhbm1ha3UuYmlsaQ==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5haW0ucmFjaW5n")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5hcHVzYXBwcy5sYXVuY2hlcg==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5nb29nbGUuYW5kcm9pZC5hcHBzLmRvY3MuZWRpdG9ycy5kb2Nz")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5nb29nbGUuYW5kcm9pZC5hcHBzLmRvY3MuZWRpdG9ycy5zaGVldHM=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5odWF3ZWkuZ2FtZWJveA==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS50cmVuZG1pY3JvLmZyZWV0bW1zLmdtb2Jp")
            excludeList.add("YW5kcm9pZC9kYXRhL2VzLnNvY2lhbHBvaW50Lm1vbnN0ZXJsZWdlbmRz")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5hbmRyb2lkLmdhbGxlcnkzZA==")
            excludeList.add("dGVuY2VudC9hdWRpbw==")
            excludeList.add("YmFpZHUvaW1l")
            excludeList.add("ZGF0YS9jb2xvcm5vdGUvdGVtcA==")
            excludeList.add("YmFpZHUvemV1cw==")
            excludeList.add("ZGF0YS9jb20uY2hpbmFtb2JpbGUuY29udGFjdHMuaW0=")
            excludeList.add("YmFpZHUvLmltYWdlY2FjaGU=")
            excludeList.add("dGVuY2VudC9hc3Npc3RhbnQ=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS50ZW5jZW50LnFxbGl2ZQ==")
            excludeList.add("dGVuY2VudC9rYXJhb2tl")
            excludeList.add("cGljdHVyZXMvcGhvdG9ibGVuZGVy")
            excludeList.add("cGljdHVyZXMvdHJpcGFkdmlzb3I=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5jb29saXJpcy5tZWRpYQ==")
            excludeList.add("dGVuY2VudC90ZW5jZW50bmV3cw==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NuLndwcy5tb2ZmaWNlX2VuZw==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5rYWthby50YWxr")
            excludeList.add("YmFpZHUvZmx5Zmxvdy9kb3dubG9hZHM=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5hbmRyb2lkLm94b3RodWsuc2NhbndvcmRz")
            excludeList.add("ZGF0YS9jb20uaWNvbm5lY3QuYXBwLnB0cy5h")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5nb29nbGUuYW5kcm9pZC5tdXNpYw==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5kNDFkOGNkOThmMDBiMjA0ZTk4MDA5OThlY2Y4NDI3ZQ==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5zYW1zdW5nLmFjY2Vzc29yeS5jb250YWN0cw==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmRpc25leS5mcm96ZW5zYWdhX2dvbw==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmVhLmdhbWUuZmlmYTE0X3Jvdw==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmVhLmdhbWUuZmlmYTE1X3Jvdw==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmVhLmdhbWUubmZzMTRfcm93")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmVhLmdhbWUucHZ6Ml9uYQ==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmVhLmdhbWUucHZ6Ml9yb3c=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmZnb2wuaHVuZ3J5c2hhcmtldm9sdXRpb24=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmZyb2dtaW5kLmJhZGxhbmQ=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdGE4aG0=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdGQ0aG0=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdG1taG0=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdHJhaG0=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdHN4aG0=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmdhdS5nby5sYXVuY2hlcmV4")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmdsdS5mbGNuX25ldw==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmlnZy5jYXN0bGVjbGFzaA==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmltYW5naS50ZW1wbGVydW4=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmltYW5naS50ZW1wbGVydW4y")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmp1bXBnYW1lcy5yc3dyYg==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmtpbG9vLnN1YndheXN1cmY=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLm1hZGZpbmdlcmdhbWVzLmRlYWR0cmlnZ2Vy")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLm1hZGZpbmdlcmdhbWVzLmRlYWR0cmlnZ2VyMg==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLm1hZGZpbmdlcmdhbWVzLmRlYWR6b25l")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLm1vamFuZy5taW5lY3JhZnRwZQ==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLm5hdHVyYWxtb3Rpb24uY3NycmFjaW5n")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLm91dGZpdDcubXl0YWxraW5nYW5nZWxhZnJlZQ==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLm91dGZpdDcubXl0YWxraW5ndG9tZnJlZQ==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnJheWFyay5jeXR1cy5mdWxs")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnJlYWxkcmlmdHBvcnRuZXcuc2lwb24=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnJvY2tzdGFyLmd0YTM=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnJvY2tzdGFyZ2FtZXMuZ3Rhc2E=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnJvY2tzdGFyZ2FtZXMuZ3RhdmM=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnJvdmlvLmFuZ3J5YmlyZHNnbw==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnJvdmlvLmdvbGQ=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnNlZ2Euc29uaWNkYXNo")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnNrZ2FtZXMudHJhZmZpY3JhY2Vy")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnNxdWFyZWVuaXgucmVsaWNydW4=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnQya3Nwb3J0cy5uYmEyazEzYW5kcm9pZA==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnViaXNvZnQuYXNzYXNzaW4ucGlyYXRlcw==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnZpdmlkZ2FtZXMucmVhbGJveGluZw==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLndiLmdvb2cuaW5qdXN0aWNl")
            excludeList.add("YW5kcm9pZC9vYmIvb3JnLmNvY29zMmR4Lm5hdXRpbHVzY3JpY2tldDIwMTQ=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS51Y21vYmlsZS5pbnRs")
            excludeList.add("YW5kcm9pZC9kYXRhL2F0Lm5lci5sZXBzd29ybGQy")
            excludeList.add("dGVuY2VudC9xem9uZS8uYXBwY2VudGVyaW1nY2FjaGU=")
            excludeList.add("dGVuY2VudC9tb2J3aW4=")
            excludeList.add("dGVuY2VudC9tb2J3aW5fZGF0YQ==")
            excludeList.add("YmFpZHUvdGVtcGRhdGE=")
            excludeList.add("YmFpZHUvcHVzaHNlcnZpY2U=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5jaGFydGJvb3N0LnNkaw==")
            excludeList.add("YW5kcm9pZC9qem1vYg==")
            excludeList.add("dGVuY2VudC9sb2c=")
            excludeList.add("YW5kcm9pZC9kYXRhLy55b3VtaWNhY2hl")
            excludeList.add("YW5kcm9pZC9kYXRhL3ZwYWRuMDA2")
            excludeList.add("dGVuY2VudC9vcGVuc2Rr")
            excludeList.add("dGVuY2VudC90cHVzaA==")
            excludeList.add("dGVuY2VudC93dGxvZ2lu")
            excludeList.add("dGVuY2VudC9tdGE=")
            excludeList.add("bXV6aGl3YW4vbG9ncw==")
            excludeList.add("bXV6aGl3YW4vc2Rr")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvZGU=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NhY2hlL3BvcGNhY2hl")
            excludeList.add("ZGF0YS93bGRo")
            excludeList.add("YmFpZHUvY29tbW9u")
            excludeList.add("YW5kcm9pZC9kYXRhL2NhY2hlL2ljb25jYWNoZQ==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NhY2hlL2Z1bmNjYWNoZQ==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NhY2hlL2Rvd25sb2FkY2FjaGU=")
            excludeList.add("Y2FjaGUvaW1hZ2U=")
            excludeList.add("YW5kcm9pZC9kYXRhL3Vu")
            excludeList.add("YW5kcm9pZC9kYXRhL21vYmFyaW8uY29t")
            excludeList.add("YW5kcm9pZC9kYXRhL2Fr")
            excludeList.add("YW5kcm9pZC9kYXRhLy5kYXRheWNhY2hl")
            excludeList.add("YW5kcm9pZC9kYXRhLy5jb20ucHVuY2hib3g=")
            excludeList.add("YW5kcm9pZC9kYXRhLy5sZi51c2VydmFsdWU=")
            excludeList.add("YW5kcm9pZC9kYXRhLy5jbGFzcw==")
            excludeList.add("dGVuY2VudC9jb20=")
            excludeList.add("YW5kcm9pZC9kYXRhLy5teWNhY2hl")
            excludeList.add("YW5kcm9pZC9kYXRhL21paWRpY2FjaGU=")
            excludeList.add("ZGF0YS9pc3c=")
            excludeList.add("YW5kcm9pZC9kYXRhL3lw")
            excludeList.add("YW5kcm9pZC8ubWlqaQ==")
            excludeList.add("LmFwcGNhY2hl")
            excludeList.add("YmFpZHUvaHlicmlkL2xpZ2h0YXBwZGI=")
            excludeList.add("YW5kcm9pZC9kYXRhL2lhZF94dA==")
            excludeList.add("YW5kcm9pZC9kYXRhLy51bWlwYXljYWNoZQ==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5za3ltb2JpLnBheS5hcHA=")
            excludeList.add("ZGF0YS9jb20vcWlob28vc3RhdA==")
            excludeList.add("ZGF0YS9jb20vcWhwdXNo")
            excludeList.add("ZGF0YS9jb20vcWhleGFk")
            excludeList.add("YW5kcm9pZC9kYXRhLy5kb3VqaW5jYWNoZQ==")
            excludeList.add("YW5kcm9pZC9kYXRhL3h4aA==")
            excludeList.add("YW5kcm9pZC9kYXRhL19jYWNoZQ==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NhY2hlL2JpemNhY2hl")
            excludeList.add("YW5kcm9pZC9kYXRhL2Fk")
            excludeList.add("YW5kcm9pZC9kYXRhLy50b29sc2NhY2hl")
            excludeList.add("YW5kcm9pZC9kYXRhL2NhY2hlL3Y1Y2FjaGU=")
            excludeList.add("YW5kcm9pZC9kYXRhLy50cHBxY2FjaGU=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5wZXJzLndhbGw=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS51bmljb20ucHVzaA==")
            excludeList.add("YW5kcm9pZC9kYXRhL2lh")
            excludeList.add("YW5kcm9pZC9kYXRhL3VjbHM=")
            excludeList.add("YW5kcm9pZC9kYXRhLy5jb20uY2hhbmNl")
            excludeList.add("YW5kcm9pZC9kYXRhLy5kcm9wY2FjaGU=")
            excludeList.add("YW5kcm9pZC9kYXRhL3VtZW5nc3RhdHM=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5jb2Nvc3BheQ==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5za3ltb2JpLnB1c2g=")
            excludeList.add("YW5kcm9pZC9kYXRhLy5jYWNoZQ==")
            excludeList.add("dGVuY2VudC9tc2Rr")
            excludeList.add("Y2FjaGUvc2FsbHk=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnJheWFyay5pbXBsb3Npb24=")
            excludeList.add("ZGF0YS9sb2c=")
            excludeList.add("dGVuY2VudC90bWFzc2lzdGFudHNkay9sb2dz")
            excludeList.add("YW5kcm9pZC90ZW1w")
            excludeList.add("Y2FjaGUvaW1nL2Fkcw==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NhY2hlL2xvZw==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5za3ltb2JpLnBheS5uZXdzZGsvY3Jhc2g=")
            excludeList.add("dGVuY2VudC9nYW1lc2NlbnRlcl9zZGs=")
            excludeList.add("YmFpZHUvdmlkZW8vYWRz")
            excludeList.add("YmFpZHUvdmlkZW8vbG9n")
            excludeList.add("dGVuY2VudC9jbG91ZHNkaw==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NhY2hlLy5jYWNoZQ==")
            excludeList.add("YmFpZHUvYXBwc2VhcmNo")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5zZWMuYW5kcm9pZC5hbGxzaGFyZQ==")
            excludeList.add("Lm1tMQ==")
            excludeList.add("YW5kcm9pZC8uZGF0YQ==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NhY2hlLy5faW1n")
            excludeList.add("YW5kcm9pZC9kYXRhL2NhY2hlLy5zcGltZw==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NhY2hlLy52aW1n")
            excludeList.add("YW5kcm9pZC9kYXRhL2NhY2hlL19jYWNoZQ==")
            excludeList.add("YW5kcm9pZC9kYXRhL2NhY2hlL3ZpbWc=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS50ZW5jZW50LnFxbXVzaWMtZXh0")
            excludeList.add("dGVuY2VudC90YXNzaXN0YW50")
            excludeList.add("cGljdHVyZXMvLmplZWplbg==")
            excludeList.add("dGVuY2VudC9xcW1haWw=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLm5hdHVyYWxtb3Rpb24uY2x1bXN5bmluamE=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmRvZHJlYW1zLmRyaXZlYWhlYWQ=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmJhZGZseWludGVyYWN0aXZlLmRlYWRlZmZlY3Qy")
            excludeList.add("cGljdHVyZXMvcmV0cmljYQ==")
            excludeList.add("cGljdHVyZXMvZmFjZWJvb2s=")
            excludeList.add("dGVuY2VudC9tc2Zsb2dz")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnBpeGVsLmd1bjNk")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmthYmFtLm1hcnZlbGJhdHRsZQ==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLm1hcHN3aXRobWUubWFwcy5wcm8=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmRuZGRyZWFtLmhlYWRzb2NjZXIuYW5kcm9pZA==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLm1hZGZpbmdlcmdhbWVzLnVua2lsbGVk")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdHVvaG0=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnJvdmlvLmFuZ3J5YmlyZHN0cmFuc2Zvcm1lcnM=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnNua3BsYXltb3JlLmFuZHJvaWQwMTA=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLm1pbmljbGlwLmJlcnJ5cnVzaA==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLm91dGZpdDcudG9tc2pldHNraQ==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLm5leHR3YXZlLndjYzI=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmJ1ZGdlc3R1ZGlvcy5zdHJhd2JlcnJ5c2hvcnRjYWtlc3dlZXRzaG9w")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnJvdmlvLmJhYmE=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmJ1ZGdlc3R1ZGlvcy50aG9tYXNhbmRmcmllbmRzZ29nb3Rob21hcw==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLm5leHRnYW1lcy5hbmRyb2lkLnR3ZA==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLndiLmdvb2cubWt4")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmVhLmdhbWVzLm5mczEzX3Jvdw==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnNjb3BlbHkuaGVhZHNob3Q=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnZlY3RvcnVuaXQucHVycGxlLmdvb2dsZXBsYXk=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLngzbS50eDQ=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmVhLmdhbWUucHZ6ZnJlZV9yb3c=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmVhLmdwLmZpZmF3b3JsZA==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmhhbGZicmljay5mcnVpdG5pbmphZnJlZQ==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLndiLnd3ZS5icmF3bGVyMjAxNA==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnBsYXlhcHBraW5nLmJ1c3J1c2g=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmNhdGRhZGR5LmNhdDIy")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnN1cGVyZXZpbG1lZ2Fjb3JwLmdhbWU=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdG5haG0=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmdyb3VuZGhvZy5tY3BlbWFzdGVy")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLm5hdHVyYWxtb3Rpb24uY3NyY2xhc3NpY3M=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLm1lZGlvY3JlLnNtYXNoaGl0")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmhhc2Jyby5tbHBlZ3dvcmxkZW50ZXJwcmlzZQ==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmJ1ZGdlc3R1ZGlvcy5zdHJhd2JlcnJ5c2hvcnRjYWtlYmFrZXNoYXJl")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLm15LmV2b2x1dGlvbi5hbmRyb2lk")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmZpZmEuc3RpY2tlcmFsYnVtLmFuZHJvaWQ=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnJvY2tzdGFyZ2FtZXMuZ3RhY3R3")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmNvZmZlZXN0YWluc3R1ZGlvcy5nb2F0c2ltdWxhdG9y")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdGFzaG0=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnNxdWFyZWVuaXhtb250cmVhbC5oaXRtYW5zbmlwZXJhbmRyb2lk")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmFuZC5nYW1lczUwNS50ZXJyYXJpYQ==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLndiLmxlZ28ubWFydmVs")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnRlbGx0YWxlZ2FtZXMud2Fsa2luZ2RlYWQyMDA=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmRsZS5yZXNwYXduYWJsZXM=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnRoZW9uZWdhbWVzLmd1bnNoaXBiYXR0bGU=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmNhcnh0ZWNoLmNhcnhkcmlmdHJhY2luZ2Z1bGw=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmdhbWVsb2Z0LmFuZHJvaWQuYW5tcC5nbG9mdHNpaG0=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmFudGl2aXJ1cw==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnQya3Nwb3J0cy53d2UyazE1bW9iaWxl")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmFpbS5yYWNpbmc=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmdlbmVyYW1vYmlsZS5kZWF0aHJhY2U=")
            excludeList.add("YW5kcm9pZC9vYmIvZ2dnLnRvb2xzLmFudGkwMQ==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmtvbmFtaS55Z29kZ3Rlc3Q=")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmhhc2Jyby50ZjM2MGFwcHN0b3Jl")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmNyZWF0aXZlbW9iaWxlLm5ubw==")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLnRvY2Fib2NhLnRvY2FraXRjaGVuMg==")
            excludeList.add("YW5kcm9pZC9vYmIvYnViYmxlc2hvb3Rlci5vcmln")
            excludeList.add("YW5kcm9pZC9vYmIvY29tLmJ1ZGdlc3R1ZGlvcy5jaHVnZ2luZ3RvbnJlYWR5dG9idWlsZA==")
            excludeList.add("dGVuY2VudC9xcWZpbGVfcmVjdi8udG1w")
            excludeList.add("dGVuY2VudC9xcWZpbGVfcmVjdi8udGh1bWJuYWlscw==")
            excludeList.add("YW5kcm9pZC9kYXRhLy4rXC4uKy9maWxlcy91bml0eWNhY2hl")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS50ZW5jZW50Lm1vYmlsZXFx")
            excludeList.add("cGljdHVyZXMvc3F1YXJlIGluc3RhcGlj")
            excludeList.add("cGljdHVyZXMvb2Rub2tsYXNzbmlraQ==")
            excludeList.add("cGljdHVyZXMvcGhvdG9sYWI=")
            excludeList.add("cGljdHVyZXMvdGVsZWdyYW0=")
            excludeList.add("cGljdHVyZXMvbWVzc2VuZ2Vy")
            excludeList.add("cGljdHVyZXMvcGljc2F5cHJv")
            excludeList.add("cGljdHVyZXMvaW5zdGFzYXZl")
            excludeList.add("cGljdHVyZXMvc211bGU=")
            excludeList.add("cGljdHVyZXMvYmJt")
            excludeList.add("cGljdHVyZXMvZXJhc2Vy")
            excludeList.add("cGljdHVyZXMvcGhvdG9zdGlja2Vy")
            excludeList.add("cGljdHVyZXMvZmFjZXR1bmU=")
            excludeList.add("dGVuY2VudC9taWNyb21zZy93ZWl4aW4=")
            excludeList.add("dGVuY2VudC9taWNyb21zZy93ZWNoYXQ=")
            excludeList.add("cGljdHVyZXMvbGluZQ==")
            excludeList.add("cGljdHVyZXMvaW5zdGFzcXVhcmU=")
            excludeList.add("cGljdHVyZXMvZmFjZWJvb2tfZWRpdGVk")
            excludeList.add("cGljdHVyZXMvY20gbG9ja2Vy")
            excludeList.add("cGljdHVyZXMvcGljc2FydA==")
            excludeList.add("YmFpZHUvZmx5Zmxvdy9vZmZsaW5ldmlkZW8=")
            excludeList.add("cGljdHVyZXMvbGluZV9tb3ZpZQ==")
            excludeList.add("YmFpZHUva2xvZy9pa25vdw==")
            excludeList.add("cGljdHVyZXMvYjYxMg==")
            excludeList.add("cGljdHVyZXMvdHdpdHRlcg==")
            excludeList.add("dGVuY2VudC9iZWFjb24=")
            excludeList.add("YXBwYnVpbGRlci90bXA=")
            excludeList.add("ZGF0YS8uYWRz")
            excludeList.add("ZGF0YS9kYXRhL2NvbS50dXlvby5nYW1l")
            excludeList.add("YmFpZHUvbG9jYXRpb24=")
            excludeList.add("YW5kcm9pZC9kYXRhL2FwcHJpZ2h0L2xvZ3M=")
            excludeList.add("dGVuY2VudC90YnMvdGJzbG9n")
            excludeList.add("dGVuY2VudC9xYWxzZGs=")
            excludeList.add("dGVuY2VudC9xYWxzZGtsb2dz")
            excludeList.add("dGVuY2VudC9zeGJsb2c=")
            excludeList.add("dGVuY2VudC9pbXNka2xvZ3M=")
            excludeList.add("YW5kcm9pZC8uZW52")
            excludeList.add("YmFpZHUvYW5kcm9pZHN0b3JlL2h0dHBfY2FjaGU=")
            excludeList.add("dGVuY2VudC9jYXRmaXNo")
            excludeList.add("YW5kcm9pZC9kYXRhL2xvY2F0L2xvY2NhY2hl")
            excludeList.add("ZGF0YS8uZ2FsbGVyeWxvY2s=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NoaW1n")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5jaGFyYm9vc3Quc2Rr")
            excludeList.add("YW5kcm9pZC9kYXRhL2tjX3N5c19tZWRpYQ==")
            excludeList.add("YW5kcm9pZC9kYXRhLy50b29sc2NhY2FjaGU=")
            excludeList.add("YW5kcm9pZC9kYXRhL2NvbS5lYmF5LmxpZA==")
            excludeList.add("ZGF0YS9jb2xvcm5vdGUvYmFja3Vw")
            excludeList.add("dGVuY2VudC9pbXNka2ZpbGVjYWNoZQ==")
            excludeList.add("YW5kcm9pZC9vYmovLnVt")
            excludeList.add("YW5kcm9pZC9kYXRhLy51bQ==")
            // The caller receives the only reference to this list; nothing in the class keeps a
            // copy of it.
            return excludeList
        }

    }

    /**
     * Rule fields do not appear in the output. Since this is not a data class, super.toString
     * gives the default class name and hash text.
     */
    override fun toString(): String {
        return super.toString()
    }

    fun parseJsonSpec() {
        // An empty or null jsonSpec leaves any existing briefs map untouched.
        if (TextUtils.isEmpty(this.jsonSpec)) {
            return
        }
        try {
            // Text that is not a JSON array throws here. The exception is caught at the end of the
            // method, so briefs keeps its previous value.
            val json = JSONArray(this.jsonSpec)
            // An empty array "[]" leaves briefs unchanged instead of replacing it with an empty
            // map.
            if (json.length() != 0) {
                // From this point briefs is a new map, and any previous entries are discarded. If
                // a later element fails, the entries read before the failure stay in this map.
                this.briefs = HashMap<String, BriefItem>(json.length())
                var i = 0
                val c = json.length()
                while (i < c) {
                    // getJSONObject throws when an element is not an object. The catch below then
                    // stops the loop, and the remaining elements are not read.
                    val x = json.getJSONObject(i++)
                    // optString returns empty text for a missing field instead of throwing, so an
                    // element without "p" or "r" is still stored.
                    val path = x
                        .optString("p")
                    val text = x
                        .optString("r")
                    x.optString("s")

                    // Each element gets its own BriefItem, and only its text is set. If two
                    // elements have the same "p", the later one wins. For example,
                    // [{"p":"en","r":"Cache"}] gives briefs["en"].text = "Cache", which
                    // resolveText can then return.
                    val item = BriefItem()
                    item.text = text
                    this.briefs!![path] = item
                }

            }

        } catch (e: java.lang.Exception) {

        }

    }

    fun parseTargets() {
        if (TextUtils.isEmpty(targetsSpec)) {
            return
        }
        // An existing list is kept and added to rather than replaced, so targets from an earlier
        // call stay at the front.
        if (this.targets == null) {
            this.targets = ArrayList()
        }
        // parseList returns null only for empty text, and that case was already ruled out above. A
        // malformed entry makes parseItem throw, and neither this method nor prepare catches that
        // exception.
        this.targets!!.addAll(PathTarget.parseList(targetsSpec!!)!!)
    }

    fun parseKeys() {
        if (TextUtils.isEmpty(keysSpec)) {
            return
        }
        val path = this.keysSpec!!
        // Empty parts are kept here, unlike in parsePaths and splitIds, and no whitespace is
        // trimmed.
        val subs = path.split(",")
        // The TreeSet sorts the keys and merges duplicates. For example, "b,a,b" becomes [a, b].
        // keys is replaced on each call.
        this.keys = TreeSet(subs.toList())

    }

    // Entries of the form "path1,path2:size,..." joined by a literal "\|"
    fun parseBriefs() {
        // This reads the same jsonSpec as parseJsonSpec but treats it as delimited text. Items
        // that do not have exactly the path:size shape are skipped below.
        if (TextUtils.isEmpty(jsonSpec)) {
            return
        }
        val path = jsonSpec!!
        // Kotlin's split(String) matches the delimiter literally, not as a regular expression.
        val items = path.split("\\|")
        if (items.isEmpty()) {
            return
        }
        val c = items.size
        // An existing map, such as one filled by parseJsonSpec, is reused so that both parsers
        // write into the same briefs.
        if (briefs == null) {
            briefs = HashMap(c)
        }
        var i = 0
        while (i < c) {
            val key = items[i]
            val sub = key.split(":")
            // An item with no ':' or with more than one ':' is skipped. For example, "a:1:2"
            // splits into three parts and is skipped.
            if (sub.size != 2) {
                i++
                continue
            }
            val paths = sub[0]
            val item = sub[1]
            // An item with nothing after the colon is skipped.
            if (TextUtils.isEmpty(item)) {
                i++
                continue
            }
            val list = item.split(",")
            if (list.isEmpty()) {
                i++
                continue
            }
            // Only the first comma-separated part after the colon is used as the size. For
            // example, "1024,5" gives a size of 1024, and the rest is ignored.
            val text = list[0]

            val brief = BriefItem()
            try {
                // Text that is not a number throws NumberFormatException. The catch then skips
                // this item before any key is written, so a bad size never leaves a partial entry.
                brief.size = text.toLong()

                // Every path before the colon maps to the same BriefItem instance. For example,
                // "a,b:2048" gives briefs["a"] and briefs["b"] one shared item with size 2048, so
                // changing one changes both.
                val keys = paths.split(",")
                for (k in keys) {
                    // This replaces the whole entry, so a BriefItem that parseJsonSpec stored
                    // under the same key loses its text.
                    this.briefs!![k] = brief
                }
            } catch (e: Exception) {
            }


            // The index is advanced on every path, including the skip branches above; without
            // that, a bad item would loop forever.
            i++
        }
    }

    /**
     * Returns the brief text for the device language, or "en" text as a fallback, or null. It
     * returns null when briefs is unset.
     */
    fun resolveText(): String? {
        val briefs = briefs ?: return null
        val locale = LocaleUtils.getLanguageTag()
        // An empty language tag returns null straight away; the "en" fallback is not tried in this
        // case.
        if (TextUtils.isEmpty(locale)) {
            return null
        }

        // An exact match is tried first. The "en" entry is used when there is no entry for the tag
        // or when its text is empty. For example, with tag "de" missing and briefs["en"].text =
        // "Cache", the result is "Cache".
        var item = briefs[locale]
        if (item == null || TextUtils.isEmpty(item.text)) {
            item = briefs["en"]
        }
        // Returns null when neither the current language nor "en" has an entry.
        if (item == null) {
            return null
        }
        val text = item.text
        // Returns null when the chosen entry has empty text, such as an "en" entry that holds only
        // text-less data.
        if (TextUtils.isEmpty(text)) {
            return null
        }
        return text
    }

    fun parsePaths() {
        if (TextUtils.isEmpty(pathsSpec)) {
            return
        }
        // The !! cannot fail because the emptiness check above returned for null.
        val split = PathUtils.splitToArray(pathsSpec!!)
        // paths is replaced on each call, and its capacity is taken from the raw part count before
        // empty parts are removed.
        paths = ArrayList(split.size)
        for (i in split) {
            // Empty parts are dropped. As a result, a spec made only of separators leaves paths as
            // an empty list rather than null.
            if (TextUtils.isEmpty(i)) {
                continue
            }
            paths?.add(i)
        }

    }

    class PathTarget(
        var path: String? = null,
        var first: String? = null,
        var mode: Int = 0,
        var second: String? = null,
        var third: String? = null,
    ) {
        /** The target folder's key (from its pathquery row), resolved to a relative and an absolute path. */
        @JvmField var name: String? = null
        @JvmField var tag: Int = 0
        @JvmField var resolved: String? = null
        @JvmField var normalizedPath: String? = null
        @JvmField var filePath: String? = null

        companion object {
            fun parseList(spec: String?): MutableList<PathTarget?>? {
                // Returns null, not an empty list, for empty text; parseTargets never passes such
                // text in.
                if (TextUtils.isEmpty(spec)) {
                    return null
                }
                val data: MutableList<PathTarget?> = ArrayList()
                // The spec is split on every comma without trimming. An empty part such as the
                // middle one in "a:1:2,,b:3:4" becomes a null element, because parseItem returns
                // null for empty text.
                val split = spec!!.split(",")
                for (i in split) {
                    data.add(parseItem(i))
                }
                return data
            }

            // Item format: "path:number:mode"; the middle number is only validated
            fun parseItem(sub: String): PathTarget? {
                if (TextUtils.isEmpty(sub)) {
                    return null
                }
                val target = PathTarget()

                // The item needs at least three ':' parts. With fewer, items[1] or items[2] throws
                // IndexOutOfBoundsException; any extra parts are ignored.
                val items = sub.split(":")
                target.path = items[0]
                // The result is discarded, but text that is not a number still throws
                // NumberFormatException. This rejects the whole spec.
                items[1].toInt()
                // For example, "cache:7:3" gives path "cache" and mode 3; the 7 is checked and
                // then dropped.
                target.mode = items[2].toInt()
                return target
            }

        }
    }
}
