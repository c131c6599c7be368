/*
 * Pairs twenty-six int arrays with two hundred and one small int constants whose values, 0 to 126,
 * all fall within the index range of at least one array, so each can be used as a position such as
 * array[index]. The int constants are inlined into callers at compile time, while the arrays are
 * ordinary static fields built when the class initializes and read at run time. Several array
 * values are the decimal forms of BatteryTask constants; 2130903059, for example, is 0x7f030013,
 * BatteryTask.ATTR_05. Reordering, inserting into or removing from an array shifts every later
 * position, so any constant pointing past the change then selects a different entry.
 */
package app.res;

// Attribute arrays and the indices into them
public final class Prefs {
    /**
     * Values repeat (3 alone occurs many times) and follow no numeric order, so which array a
     * constant is meant for cannot be read from its value or its place in this list.
     */
    public static final int CONST_001 = 3;
    public static final int CONST_002 = 3;
    public static final int CONST_003 = 1;
    public static final int CONST_004 = 19;
    public static final int CONST_005 = 9;
    public static final int CONST_006 = 3;
    public static final int CONST_007 = 4;
    public static final int CONST_008 = 9;
    public static final int CONST_009 = 1;
    public static final int CONST_010 = 2;
    public static final int CONST_011 = 1;
    public static final int CONST_012 = 3;
    public static final int CONST_013 = 11;
    public static final int CONST_014 = 7;
    public static final int CONST_015 = 5;
    public static final int CONST_016 = 18;
    /**
     * 28 is the last index of ARRAY_01, which has 29 entries; it is also in range for ARRAY_23 (30
     * entries) and ARRAY_10 (127 entries).
     */
    public static final int CONST_017 = 28;
    /**
     * 29 is past the end of ARRAY_01 and of every smaller array; only ARRAY_23, whose last index
     * is 29, and ARRAY_10 can take it.
     */
    public static final int CONST_018 = 29;
    public static final int CONST_019 = 3;
    /**
     * 0 is valid for every array, and it is the only valid index for the single-entry ARRAY_02,
     * ARRAY_03 and ARRAY_11.
     */
    public static final int CONST_020 = 0;
    public static final int CONST_021 = 5;
    public static final int CONST_022 = 7;
    public static final int CONST_023 = 2;
    public static final int CONST_024 = 2;
    public static final int CONST_025 = 0;
    public static final int CONST_026 = 3;
    public static final int CONST_027 = 2;
    public static final int CONST_028 = 18;
    public static final int CONST_029 = 3;
    public static final int CONST_030 = 23;
    public static final int CONST_031 = 12;
    public static final int CONST_032 = 5;
    public static final int CONST_033 = 8;
    public static final int CONST_034 = 13;
    public static final int CONST_035 = 24;
    /**
     * The values 116 to 126 each occur exactly once among the constants and, like 86, exceed 29,
     * so ARRAY_10 is the only array they fit; at index 120 that array holds 2130904439.
     */
    public static final int CONST_036 = 120;
    public static final int CONST_037 = 2;
    public static final int CONST_038 = 2;
    public static final int CONST_039 = 0;
    public static final int CONST_040 = 20;
    public static final int CONST_041 = 8;
    public static final int CONST_042 = 6;
    public static final int CONST_043 = 26;
    public static final int CONST_044 = 0;
    public static final int CONST_045 = 1;
    public static final int CONST_046 = 12;
    public static final int CONST_047 = 25;
    public static final int CONST_048 = 27;
    public static final int CONST_049 = 11;
    public static final int CONST_050 = 6;
    public static final int CONST_051 = 1;
    public static final int CONST_052 = 9;
    public static final int CONST_053 = 14;
    public static final int CONST_054 = 4;
    public static final int CONST_055 = 0;
    public static final int CONST_056 = 119;
    public static final int CONST_057 = 5;
    public static final int CONST_058 = 3;
    public static final int CONST_059 = 27;
    public static final int CONST_060 = 15;
    public static final int CONST_061 = 0;
    public static final int CONST_062 = 2;
    public static final int CONST_063 = 12;
    public static final int CONST_064 = 1;
    public static final int CONST_065 = 0;
    public static final int CONST_066 = 5;
    public static final int CONST_067 = 0;
    public static final int CONST_068 = 21;
    /**
     * 86 selects 2130903707 in ARRAY_10, the first entry after the run 2130903596 to 2130903604 at
     * indices 77 to 85; any insertion earlier in that array moves it.
     */
    public static final int CONST_069 = 86;
    public static final int CONST_070 = 15;
    public static final int CONST_071 = 12;
    public static final int CONST_072 = 0;
    public static final int CONST_073 = 6;
    public static final int CONST_074 = 6;
    public static final int CONST_075 = 4;
    public static final int CONST_076 = 0;
    public static final int CONST_077 = 10;
    public static final int CONST_078 = 4;
    public static final int CONST_079 = 11;
    public static final int CONST_080 = 22;
    public static final int CONST_081 = 2;
    public static final int CONST_082 = 3;
    public static final int CONST_083 = 5;
    public static final int CONST_084 = 14;
    public static final int CONST_085 = 4;
    public static final int CONST_086 = 2;
    public static final int CONST_087 = 21;
    public static final int CONST_088 = 14;
    public static final int CONST_089 = 0;
    public static final int CONST_090 = 2;
    public static final int CONST_091 = 2;
    public static final int CONST_092 = 0;
    public static final int CONST_093 = 5;
    public static final int CONST_094 = 1;
    public static final int CONST_095 = 0;
    /**
     * 116 selects 2130904427 in ARRAY_10, the entry just before the ten consecutive values
     * 2130904436 to 2130904445 at indices 117 to 126.
     */
    public static final int CONST_096 = 116;
    public static final int CONST_097 = 2;
    public static final int CONST_098 = 0;
    public static final int CONST_099 = 0;
    public static final int CONST_100 = 0;
    public static final int CONST_101 = 3;
    public static final int CONST_102 = 15;
    public static final int CONST_103 = 28;
    public static final int CONST_104 = 4;
    public static final int CONST_105 = 3;
    public static final int CONST_106 = 7;
    public static final int CONST_107 = 0;
    public static final int CONST_108 = 10;
    public static final int CONST_109 = 1;
    public static final int CONST_110 = 5;
    public static final int CONST_111 = 2;
    public static final int CONST_112 = 17;
    public static final int CONST_113 = 17;
    public static final int CONST_114 = 4;
    public static final int CONST_115 = 13;
    public static final int CONST_116 = 0;
    public static final int CONST_117 = 9;
    public static final int CONST_118 = 13;
    public static final int CONST_119 = 8;
    public static final int CONST_120 = 4;
    public static final int CONST_121 = 17;
    public static final int CONST_122 = 0;
    public static final int CONST_123 = 15;
    public static final int CONST_124 = 1;
    public static final int CONST_125 = 12;
    public static final int CONST_126 = 20;
    public static final int CONST_127 = 15;
    public static final int CONST_128 = 8;
    public static final int CONST_129 = 5;
    public static final int CONST_130 = 2;
    public static final int CONST_131 = 10;
    public static final int CONST_132 = 125;
    public static final int CONST_133 = 3;
    public static final int CONST_134 = 6;
    public static final int CONST_135 = 3;
    public static final int CONST_136 = 0;
    public static final int CONST_137 = 19;
    public static final int CONST_138 = 7;
    public static final int CONST_139 = 13;
    public static final int CONST_140 = 13;
    public static final int CONST_141 = 14;
    public static final int CONST_142 = 20;
    public static final int CONST_143 = 18;
    public static final int CONST_144 = 8;
    public static final int CONST_145 = 26;
    public static final int CONST_146 = 10;
    public static final int CONST_147 = 4;
    public static final int CONST_148 = 13;
    public static final int CONST_149 = 14;
    public static final int CONST_150 = 22;
    public static final int CONST_151 = 2;
    public static final int CONST_152 = 0;
    public static final int CONST_153 = 0;
    public static final int CONST_154 = 7;
    public static final int CONST_155 = 8;
    public static final int CONST_156 = 7;
    public static final int CONST_157 = 122;
    public static final int CONST_158 = 14;
    public static final int CONST_159 = 6;
    public static final int CONST_160 = 1;
    public static final int CONST_161 = 4;
    public static final int CONST_162 = 124;
    public static final int CONST_163 = 4;
    public static final int CONST_164 = 117;
    public static final int CONST_165 = 2;
    /**
     * 126 is both the largest constant and the last index of ARRAY_10; a constant of 127 would
     * have no entry there, and Java would throw ArrayIndexOutOfBoundsException on that access.
     */
    public static final int CONST_166 = 126;
    public static final int CONST_167 = 25;
    public static final int CONST_168 = 1;
    public static final int CONST_169 = 9;
    public static final int CONST_170 = 10;
    public static final int CONST_171 = 22;
    public static final int CONST_172 = 5;
    public static final int CONST_173 = 5;
    public static final int CONST_174 = 4;
    public static final int CONST_175 = 0;
    public static final int CONST_176 = 2;
    public static final int CONST_177 = 10;
    public static final int CONST_178 = 7;
    public static final int CONST_179 = 3;
    public static final int CONST_180 = 1;
    public static final int CONST_181 = 11;
    public static final int CONST_182 = 11;
    public static final int CONST_183 = 1;
    public static final int CONST_184 = 1;
    public static final int CONST_185 = 17;
    public static final int CONST_186 = 1;
    public static final int CONST_187 = 16;
    public static final int CONST_188 = 121;
    public static final int CONST_189 = 1;
    public static final int CONST_190 = 1;
    public static final int CONST_191 = 2;
    public static final int CONST_192 = 16;
    public static final int CONST_193 = 3;
    public static final int CONST_194 = 6;
    public static final int CONST_195 = 123;
    public static final int CONST_196 = 1;
    public static final int CONST_197 = 1;
    public static final int CONST_198 = 7;
    public static final int CONST_199 = 16;
    public static final int CONST_200 = 12;
    public static final int CONST_201 = 118;
    /**
     * Every array below is in strictly ascending order with no value repeated inside one array; a
     * new value keeps that order only if it is inserted at its sorted place, which renumbers the
     * entries after it. This one has 29 entries, from 2130903116 at index 0 to 2130904396 at index
     * 28.
     */
    public static final int[] ARRAY_01 = { 2130903116, 2130903123, 2130903124, 2130903290, 2130903291, 2130903292, 2130903293, 2130903294, 2130903295, 2130903331, 2130903347, 2130903348, 2130903372, 2130903457, 2130903463, 2130903469, 2130903470, 2130903473, 2130903483, 2130903496, 2130903606, 2130903683, 2130903729, 2130903736, 2130903737, 2130904297, 2130904300, 2130904386, 2130904396 };
    /**
     * Values near 16842931 lie far below 2130903040 (0x7f030000), the lowest value in the
     * BatteryTask range, so the arrays mix two number ranges, and the ascending order puts the
     * smaller ones first in each array.
     */
    public static final int[] ARRAY_02 = { 16842931 };
    public static final int[] ARRAY_03 = { 16843071 };
    /**
     * Shares 2130903116, 2130903123, 2130903457, 2130904300 and 2130904396 with ARRAY_01 but at
     * other positions (2130904300 is at index 4 here and 26 there), so an index taken from one
     * array does not carry over to another.
     */
    public static final int[] ARRAY_04 = { 2130903116, 2130903123, 2130903238, 2130903457, 2130904300, 2130904396 };
    /**
     * 16842994 at index 0 here is also index 1 of ARRAY_26.
     */
    public static final int[] ARRAY_05 = { 16842994, 2130903170, 2130903171, 2130903594, 2130903595, 2130903680, 2130904198, 2130904200 };
    public static final int[] ARRAY_06 = { 16843033, 2130904215, 2130904384, 2130904385 };
    public static final int[] ARRAY_07 = { 16843074, 2130904381, 2130904382, 2130904383 };
    /**
     * Seven entries, at indices 0 to 6, all from the smaller range.
     */
    public static final int[] ARRAY_08 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    /**
     * 21 entries, indices 0 to 20; its last four values also end ARRAY_22, where 2130903438 sits
     * at index 12 instead of 15.
     */
    public static final int[] ARRAY_09 = { 16842804, 2130903110, 2130903111, 2130903112, 2130903113, 2130903114, 2130903356, 2130903357, 2130903358, 2130903359, 2130903361, 2130903362, 2130903363, 2130903364, 2130903416, 2130903438, 2130903447, 2130903517, 2130903588, 2130904339, 2130904367 };
    /**
     * The largest array, with 127 entries at indices 0 to 126, and the only one that the constants
     * above 29 can reach. For example, 2130903059 (BatteryTask.ATTR_05) is at index 5 and
     * 2130904150 (BatteryTask.ATTR_01) is at index 91.
     */
    public static final int[] ARRAY_10 = { 16842839, 16842926, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074, 2130903075, 2130903076, 2130903077, 2130903078, 2130903079, 2130903080, 2130903081, 2130903082, 2130903083, 2130903084, 2130903085, 2130903086, 2130903087, 2130903088, 2130903092, 2130903093, 2130903094, 2130903095, 2130903096, 2130903109, 2130903146, 2130903163, 2130903164, 2130903165, 2130903166, 2130903167, 2130903172, 2130903173, 2130903200, 2130903207, 2130903260, 2130903261, 2130903262, 2130903263, 2130903264, 2130903265, 2130903266, 2130903273, 2130903274, 2130903280, 2130903303, 2130903344, 2130903345, 2130903346, 2130903349, 2130903351, 2130903366, 2130903367, 2130903369, 2130903370, 2130903371, 2130903469, 2130903482, 2130903590, 2130903591, 2130903592, 2130903593, 2130903596, 2130903597, 2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903707, 2130903708, 2130903709, 2130903728, 2130903730, 2130904150, 2130904152, 2130904153, 2130904154, 2130904182, 2130904183, 2130904184, 2130904185, 2130904210, 2130904211, 2130904307, 2130904350, 2130904352, 2130904353, 2130904354, 2130904356, 2130904357, 2130904358, 2130904359, 2130904362, 2130904363, 2130904398, 2130904399, 2130904400, 2130904401, 2130904427, 2130904436, 2130904437, 2130904438, 2130904439, 2130904440, 2130904441, 2130904442, 2130904443, 2130904444, 2130904445 };
    /**
     * Its single entry, 2130903097, is 0x7f030039.
     */
    public static final int[] ARRAY_11 = { 2130903097 };
    public static final int[] ARRAY_12 = { 16843015, 2130903168, 2130903174, 2130903175 };
    /**
     * Nine entries: five from the smaller range, then four from the 0x7f03 range.
     */
    public static final int[] ARRAY_13 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130903348, 2130903350, 2130903655, 2130904194 };
    public static final int[] ARRAY_14 = { 16843436, 16843437 };
    /**
     * Every entry is also in ARRAY_16 except 16843232.
     */
    public static final int[] ARRAY_15 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    /**
     * 23 entries: thirteen from the smaller range at indices 0 to 12, then ten from the 0x7f03
     * range at 13 to 22.
     */
    public static final int[] ARRAY_16 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903069, 2130903089, 2130903091, 2130903099, 2130903289, 2130903479, 2130903480, 2130903688, 2130904193, 2130904403 };
    public static final int[] ARRAY_17 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903734, 2130904295 };
    /**
     * 16843126 at index 0 here is at index 1 in ARRAY_21.
     */
    public static final int[] ARRAY_18 = { 16843126, 16843465, 2130903695 };
    public static final int[] ARRAY_19 = { 2130903697, 2130903703 };
    /**
     * 17 entries: four smaller values, then thirteen from the 0x7f03 range, the last, 2130904429,
     * at index 16.
     */
    public static final int[] ARRAY_20 = { 16842970, 16843039, 16843296, 16843364, 2130903231, 2130903281, 2130903339, 2130903453, 2130903481, 2130903518, 2130904147, 2130904148, 2130904180, 2130904181, 2130904296, 2130904304, 2130904429 };
    public static final int[] ARRAY_21 = { 16842930, 16843126, 16843131, 16843362, 2130903729 };
    /**
     * 16 entries; 2130903438, 2130903447, 2130904339 and 2130904367 sit at indices 12 to 15 here
     * but 15, 16, 19 and 20 in ARRAY_09.
     */
    public static final int[] ARRAY_22 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903438, 2130903447, 2130904339, 2130904367 };
    /**
     * 30 entries, the only array other than ARRAY_10 with an index 29, which holds 2130904395; it
     * repeats the run 2130903290 to 2130903295 found in ARRAY_01, at indices 5 to 10 here and 3 to
     * 8 there.
     */
    public static final int[] ARRAY_23 = { 16842927, 16843072, 2130903169, 2130903255, 2130903256, 2130903290, 2130903291, 2130903292, 2130903293, 2130903294, 2130903295, 2130903606, 2130903607, 2130903648, 2130903656, 2130903681, 2130903682, 2130903729, 2130904297, 2130904298, 2130904299, 2130904386, 2130904388, 2130904389, 2130904390, 2130904391, 2130904392, 2130904393, 2130904394, 2130904395 };
    /**
     * Five entries; 16842970 is shared with ARRAY_20, where it is also at index 1.
     */
    public static final int[] ARRAY_24 = { 16842752, 16842970, 2130903699, 2130903702, 2130904369 };
    public static final int[] ARRAY_25 = { 16842964, 2130903125, 2130903126 };
    /**
     * Three entries, all from the smaller range.
     */
    public static final int[] ARRAY_26 = { 16842960, 16842994, 16842995 };
}
