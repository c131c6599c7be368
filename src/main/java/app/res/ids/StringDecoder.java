/*
 * Holds attribute resource id tables as public static final members of a final class, with no
 * methods, so every value is fixed once the class loads. A run of int constants comes first, then
 * a set of int arrays whose ids are listed in ascending numeric order. In the arrays that mix both
 * kinds, ids in the 16842948–16843840 range come before those from 2130903101 upward. The constant
 * values run from 0 to 109, which is exactly the index range of the 110-entry mixedAttrs110.
 * Nothing in the class ties a given constant to a given array, so that pairing rests with the code
 * that reads them.
 */
package app.res.ids;

// Index constants into attribute arrays, followed by arrays of attribute resource ids.
public final class StringDecoder {
    /**
     * Each of these is a compile-time constant, so the Java compiler copies its value into any
     * class that reads it. Changing a number here therefore has no effect on already compiled
     * callers until they are rebuilt. The values read as positions into the arrays below.
     * Inserting or removing an array entry shifts every later position and leaves such a constant
     * pointing at a different id.
     */
    public static final int index62 = 62;
    public static final int index6 = 6;
    public static final int index18 = 18;
    public static final int index49 = 49;
    public static final int index15 = 15;
    public static final int index28 = 28;
    public static final int index86 = 86;
    public static final int index1 = 1;
    public static final int index3 = 3;
    public static final int index2 = 2;
    public static final int index17 = 17;
    public static final int index13 = 13;
    public static final int index89 = 89;
    public static final int index48 = 48;
    public static final int index53 = 53;
    public static final int index68 = 68;
    /**
     * Many values repeat under a suffixed name, such as Second, Third and so on. index1 and
     * index1Second through index1Ninth all equal 1. Because the names are distinct fields, editing
     * one of them never changes the others that share its number.
     */
    public static final int index1Second = 1;
    public static final int index52 = 52;
    public static final int index19 = 19;
    public static final int index60 = 60;
    public static final int index82 = 82;
    public static final int index93 = 93;
    public static final int index59 = 59;
    public static final int index21 = 21;
    public static final int index41 = 41;
    public static final int index73 = 73;
    public static final int index23 = 23;
    public static final int index51 = 51;
    public static final int index40 = 40;
    public static final int index28Second = 28;
    public static final int index72 = 72;
    /**
     * Zero is the most repeated value, held by ten fields from index0 through index0Tenth. In
     * every array below, position 0 holds that array's smallest id. For example, it is 16842948 in
     * mixedAttrs110 and 2130903288 in appAttrs2.
     */
    public static final int index0 = 0;
    public static final int index94 = 94;
    public static final int index3Second = 3;
    public static final int index60Second = 60;
    public static final int index9 = 9;
    public static final int index71 = 71;
    public static final int index55 = 55;
    public static final int index35 = 35;
    public static final int index3Third = 3;
    public static final int index21Second = 21;
    public static final int index0Second = 0;
    public static final int index20 = 20;
    public static final int index85 = 85;
    public static final int index66 = 66;
    public static final int index36 = 36;
    /**
     * 102 is past the end of mixedAttrs91, whose last index is 90. It is within range only for
     * mixedAttrs110 and mixedAttrs112. Reading any array shorter than 103 entries at this value
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int index102 = 102;
    public static final int index48Second = 48;
    public static final int index2Second = 2;
    public static final int index14 = 14;
    public static final int index73Second = 73;
    public static final int index80 = 80;
    public static final int index59Second = 59;
    public static final int index49Second = 49;
    public static final int index38 = 38;
    public static final int index34 = 34;
    public static final int index2Third = 2;
    public static final int index8 = 8;
    public static final int index78 = 78;
    public static final int index20Second = 20;
    public static final int index18Second = 18;
    public static final int index39 = 39;
    public static final int index20Third = 20;
    public static final int index39Second = 39;
    public static final int index0Third = 0;
    public static final int index44 = 44;
    public static final int index5 = 5;
    public static final int index67 = 67;
    public static final int index60Third = 60;
    public static final int index81 = 81;
    public static final int index25 = 25;
    public static final int index101 = 101;
    public static final int index78Second = 78;
    public static final int index1Third = 1;
    public static final int index0Fourth = 0;
    public static final int index42 = 42;
    public static final int index10 = 10;
    public static final int index5Second = 5;
    public static final int index20Fourth = 20;
    public static final int index68Second = 68;
    public static final int index64 = 64;
    public static final int index42Second = 42;
    public static final int index43 = 43;
    public static final int index83 = 83;
    public static final int index2Fourth = 2;
    public static final int index10Second = 10;
    public static final int index86Second = 86;
    public static final int index7 = 7;
    public static final int index50 = 50;
    public static final int index26 = 26;
    public static final int index74 = 74;
    public static final int index4 = 4;
    public static final int index97 = 97;
    public static final int index23Second = 23;
    public static final int index65 = 65;
    public static final int index43Second = 43;
    public static final int index45 = 45;
    public static final int index76 = 76;
    public static final int index76Second = 76;
    public static final int index12 = 12;
    public static final int index50Second = 50;
    public static final int index53Second = 53;
    public static final int index87 = 87;
    public static final int index7Second = 7;
    public static final int index19Second = 19;
    public static final int index88 = 88;
    public static final int index17Second = 17;
    public static final int index55Second = 55;
    public static final int index80Second = 80;
    public static final int index24 = 24;
    public static final int index57 = 57;
    public static final int index91 = 91;
    public static final int index56 = 56;
    public static final int index4Second = 4;
    public static final int index90 = 90;
    public static final int index30 = 30;
    public static final int index4Third = 4;
    public static final int index46 = 46;
    public static final int index62Second = 62;
    public static final int index16 = 16;
    public static final int index70 = 70;
    public static final int index87Second = 87;
    public static final int index61 = 61;
    public static final int index31 = 31;
    public static final int index54 = 54;
    public static final int index88Second = 88;
    public static final int index98 = 98;
    public static final int index54Second = 54;
    public static final int index46Second = 46;
    public static final int index7Third = 7;
    public static final int index0Fifth = 0;
    public static final int index56Second = 56;
    public static final int index24Second = 24;
    public static final int index40Second = 40;
    public static final int index8Second = 8;
    public static final int index29 = 29;
    public static final int index84 = 84;
    public static final int index28Third = 28;
    public static final int index63 = 63;
    public static final int index5Third = 5;
    public static final int index1Fourth = 1;
    public static final int index55Third = 55;
    public static final int index15Second = 15;
    public static final int index70Second = 70;
    public static final int index10Third = 10;
    public static final int index22 = 22;
    public static final int index0Sixth = 0;
    public static final int index65Second = 65;
    public static final int index62Third = 62;
    public static final int index8Third = 8;
    public static final int index61Second = 61;
    public static final int index77 = 77;
    public static final int index0Seventh = 0;
    public static final int index1Fifth = 1;
    public static final int index30Second = 30;
    public static final int index26Second = 26;
    public static final int index4Fourth = 4;
    public static final int index14Second = 14;
    public static final int index8Fourth = 8;
    public static final int index81Second = 81;
    public static final int index7Fourth = 7;
    public static final int index16Second = 16;
    public static final int index5Fourth = 5;
    public static final int index16Third = 16;
    public static final int index11 = 11;
    public static final int index3Fourth = 3;
    public static final int index6Second = 6;
    public static final int index0Eighth = 0;
    /**
     * 108 is the second-to-last index of mixedAttrs110, where the id is 2130904417. In
     * mixedAttrs112 the same index lands on 2130903722, because that array has three extra entries
     * earlier on and lacks 2130904428.
     */
    public static final int index108 = 108;
    public static final int index63Second = 63;
    public static final int index7Fifth = 7;
    public static final int index9Second = 9;
    public static final int index27 = 27;
    public static final int index72Second = 72;
    public static final int index59Third = 59;
    public static final int index32 = 32;
    public static final int index90Second = 90;
    public static final int index3Fifth = 3;
    public static final int index22Second = 22;
    public static final int index29Second = 29;
    public static final int index27Second = 27;
    public static final int index6Third = 6;
    public static final int index41Second = 41;
    public static final int index2Fifth = 2;
    public static final int index19Third = 19;
    public static final int index6Fourth = 6;
    public static final int index74Second = 74;
    public static final int index21Third = 21;
    public static final int index6Fifth = 6;
    public static final int index84Second = 84;
    public static final int index13Second = 13;
    public static final int index34Second = 34;
    public static final int index57Second = 57;
    public static final int index8Fifth = 8;
    public static final int index45Second = 45;
    public static final int index95 = 95;
    public static final int index4Fifth = 4;
    public static final int index85Second = 85;
    public static final int index15Third = 15;
    public static final int index17Third = 17;
    public static final int index4Sixth = 4;
    public static final int index1Sixth = 1;
    public static final int index104 = 104;
    public static final int index3Sixth = 3;
    public static final int index23Third = 23;
    public static final int index1Seventh = 1;
    public static final int index58 = 58;
    public static final int index58Second = 58;
    public static final int index61Third = 61;
    public static final int index0Ninth = 0;
    public static final int index107 = 107;
    public static final int index44Second = 44;
    public static final int index99 = 99;
    public static final int index0Tenth = 0;
    /**
     * 109 is the largest constant in the class and the last valid index of mixedAttrs110, whose
     * final entry is 2130904428. For mixedAttrs112, index 109 is three short of the end and holds
     * 2130904415.
     */
    public static final int index109 = 109;
    public static final int index37 = 37;
    public static final int index18Third = 18;
    public static final int index19Fourth = 19;
    public static final int index75 = 75;
    public static final int index58Third = 58;
    public static final int index75Second = 75;
    public static final int index57Third = 57;
    public static final int index82Second = 82;
    public static final int index3Seventh = 3;
    public static final int index69 = 69;
    public static final int index79 = 79;
    public static final int index18Fourth = 18;
    public static final int index79Second = 79;
    public static final int index66Second = 66;
    public static final int index22Third = 22;
    public static final int index64Second = 64;
    public static final int index1Eighth = 1;
    public static final int index51Second = 51;
    public static final int index4Seventh = 4;
    public static final int index77Second = 77;
    public static final int index92 = 92;
    public static final int index96 = 96;
    public static final int index27Third = 27;
    public static final int index5Fifth = 5;
    public static final int index25Second = 25;
    public static final int index103 = 103;
    public static final int index71Second = 71;
    public static final int index47 = 47;
    public static final int index67Second = 67;
    public static final int index69Second = 69;
    public static final int index63Third = 63;
    public static final int index83Second = 83;
    public static final int index105 = 105;
    public static final int index2Sixth = 2;
    public static final int index47Second = 47;
    public static final int index56Third = 56;
    public static final int index1Ninth = 1;
    public static final int index13Third = 13;
    public static final int index9Third = 9;
    public static final int index24Third = 24;
    public static final int index89Second = 89;
    public static final int index100 = 100;
    /**
     * Has 110 entries, indices 0 to 109: 27 ids from the lower range, then 83 from the higher one.
     * It contains the block 2130903527 through 2130903568 unbroken, 42 ids, followed by 2130903570
     * through 2130903577. The later arrays reuse large stretches of this same list.
     */
    public static final int[] mixedAttrs110 = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903101, 2130903131, 2130903132, 2130903133, 2130903199, 2130903285, 2130903286, 2130903355, 2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426, 2130903427, 2130903428, 2130903429, 2130903430, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903674, 2130903675, 2130903715, 2130903722, 2130904415, 2130904417, 2130904428};
    /**
     * Has 91 entries, indices 0 to 90, so any constant above 90 falls outside it. It shares the
     * runs 2130903418 to 2130903430 and 2130903527 to 2130903577 with mixedAttrs110. Its
     * lower-range part is different, starting 16842948, 16842965 and ending with 16843840, and it
     * ends with 2130903580.
     */
    public static final int[] mixedAttrs91 = new int[] {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130903131, 2130903132, 2130903133, 2130903199, 2130903282, 2130903285, 2130903286, 2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426, 2130903427, 2130903428, 2130903429, 2130903430, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903519, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903580};
    /**
     * Two ascending ids, at positions 0 and 1; neither appears in any other array here.
     */
    public static final int[] appAttrs2 = new int[] {2130903288, 2130903726};
    /**
     * Has 112 entries, indices 0 to 111. Compared with mixedAttrs110, it adds 16843189, 16843190
     * and 2130903343 and drops the final 2130904428. Every id after the first insertion point
     * therefore sits at a different index than in mixedAttrs110. For example, 2130903101 is at
     * index 27 there but at 29 here.
     */
    public static final int[] mixedAttrs112 = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130903101, 2130903131, 2130903132, 2130903133, 2130903199, 2130903285, 2130903286, 2130903343, 2130903355, 2130903418, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903424, 2130903425, 2130903426, 2130903427, 2130903428, 2130903429, 2130903430, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903674, 2130903675, 2130903715, 2130903722, 2130904415, 2130904417};
    /**
     * Nine ids, indices 0 to 8. After 2130903108, the ids 2130903325 to 2130903330 are
     * consecutive, then 2130903331 is skipped before 2130903332 and 2130903333.
     */
    public static final int[] appAttrs9 = new int[] {2130903108, 2130903325, 2130903326, 2130903327, 2130903328, 2130903329, 2130903330, 2130903332, 2130903333};
    /**
     * Has 68 entries, indices 0 to 67. The run from 2130903527 skips 2130903558, so positions
     * after that gap are one lower than a contiguous run would give. The array ends with four ids,
     * 2130903650 through 2130903664, that occur in no other array here.
     */
    public static final int[] mixedAttrs68 = new int[] {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130903131, 2130903132, 2130903133, 2130903199, 2130903285, 2130903286, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532, 2130903533, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903540, 2130903541, 2130903542, 2130903543, 2130903544, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549, 2130903550, 2130903551, 2130903552, 2130903553, 2130903554, 2130903555, 2130903556, 2130903557, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563, 2130903564, 2130903565, 2130903566, 2130903567, 2130903568, 2130903570, 2130903571, 2130903572, 2130903573, 2130903574, 2130903575, 2130903576, 2130903577, 2130903650, 2130903654, 2130903662, 2130903664};
    /**
     * Six ids, indices 0 to 5. Five of them also appear in mixedAttrs110. 2130903673 does not, so
     * this is not a sublist of that array.
     */
    public static final int[] appAttrs6 = new int[] {2130903101, 2130903355, 2130903673, 2130903675, 2130903715, 2130904415};
    /**
     * Five ids, all of which also occur in mixedAttrs110, kept in the same relative order. Their
     * positions here are 0 to 4, not the positions they hold in the larger array.
     */
    public static final int[] mixedAttrs5 = new int[] {16842972, 16843551, 2130903558, 2130903674, 2130904428};
    /**
     * Two ids, one from each range. The second, 2130903287, is also the first entry of appAttrs5.
     */
    public static final int[] mixedAttrs2 = new int[] {16842960, 2130903287};
    /**
     * Eleven lower-range ids, indices 0 to 10. These are the nine consecutive ids 16843552 to
     * 16843560 followed by 16843770 and 16843840, the same tail found in mixedAttrs110 and
     * mixedAttrs112.
     */
    public static final int[] frameworkAttrs11 = new int[] {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840};
    /**
     * Five ids, indices 0 to 4, starting with 2130903287 and then the consecutive 2130904156
     * through 2130904159. Declaring the field final fixes only the array reference. Element values
     * can still be written at run time by any code that reaches this public field.
     */
    public static final int[] appAttrs5 = new int[] {2130903287, 2130904156, 2130904157, 2130904158, 2130904159};
}
