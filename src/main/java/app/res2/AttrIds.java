/*
 * Holds fixed data and no methods: 246 named int constants whose values run from 0 to 61, and
 * twenty-six int arrays of large positive values. Callers look values up by field name. The int
 * fields are compile-time constants, so their values are copied into every class that reads them,
 * and a changed value only reaches those classes once they are recompiled. The arrays are not
 * inlined; they are read at run time.
 */
package app.res2;

/**
 * Being final, the class cannot be subclassed. It declares no constructor, so Java supplies a
 * public no-argument one and the class can still be instantiated, though an instance carries no
 * state of its own.
 */
public final class AttrIds {
    /**
     * Fields are declared in string order of their names, not numeric order: attr1 is followed by
     * attr10 and attr100, and attr2 only appears after attr199. Find a field by its name, not by
     * its position in the list.
     */
    public static final int attr0 = 25;
    public static final int attr1 = 49;
    public static final int attr10 = 6;
    public static final int attr100 = 11;
    /**
     * Values are not unique: attr101, attr106, attr124 and attr135 all hold 0, so code that
     * receives one of these values cannot tell which field it came from.
     */
    public static final int attr101 = 0;
    public static final int attr102 = 2;
    public static final int attr103 = 18;
    public static final int attr104 = 33;
    public static final int attr105 = 9;
    public static final int attr106 = 0;
    public static final int attr107 = 10;
    public static final int attr108 = 3;
    public static final int attr109 = 9;
    public static final int attr11 = 5;
    public static final int attr110 = 38;
    public static final int attr111 = 6;
    public static final int attr112 = 18;
    public static final int attr113 = 12;
    public static final int attr114 = 15;
    public static final int attr115 = 9;
    public static final int attr116 = 23;
    public static final int attr117 = 3;
    public static final int attr118 = 24;
    public static final int attr119 = 3;
    public static final int attr12 = 3;
    public static final int attr120 = 4;
    public static final int attr121 = 7;
    public static final int attr122 = 1;
    public static final int attr123 = 2;
    public static final int attr124 = 0;
    public static final int attr125 = 1;
    public static final int attr126 = 9;
    public static final int attr127 = 6;
    public static final int attr128 = 12;
    public static final int attr129 = 1;
    public static final int attr13 = 6;
    public static final int attr130 = 38;
    public static final int attr131 = 2;
    public static final int attr132 = 8;
    public static final int attr133 = 9;
    public static final int attr134 = 9;
    public static final int attr135 = 0;
    public static final int attr136 = 0;
    public static final int attr137 = 1;
    public static final int attr138 = 24;
    public static final int attr139 = 7;
    public static final int attr14 = 21;
    public static final int attr140 = 40;
    public static final int attr141 = 18;
    public static final int attr142 = 7;
    public static final int attr143 = 5;
    public static final int attr144 = 6;
    public static final int attr145 = 30;
    public static final int attr146 = 28;
    public static final int attr147 = 36;
    public static final int attr148 = 2;
    public static final int attr149 = 12;
    public static final int attr15 = 41;
    public static final int attr150 = 8;
    public static final int attr151 = 3;
    public static final int attr152 = 4;
    public static final int attr153 = 1;
    public static final int attr154 = 19;
    public static final int attr155 = 1;
    public static final int attr156 = 37;
    public static final int attr157 = 10;
    public static final int attr158 = 14;
    public static final int attr159 = 26;
    public static final int attr16 = 7;
    public static final int attr160 = 11;
    public static final int attr161 = 23;
    public static final int attr162 = 0;
    public static final int attr163 = 12;
    public static final int attr164 = 4;
    public static final int attr165 = 2;
    public static final int attr166 = 17;
    public static final int attr167 = 7;
    public static final int attr168 = 0;
    public static final int attr169 = 14;
    public static final int attr17 = 4;
    public static final int attr170 = 1;
    public static final int attr171 = 15;
    public static final int attr172 = 45;
    public static final int attr173 = 4;
    public static final int attr174 = 3;
    public static final int attr175 = 27;
    public static final int attr176 = 6;
    public static final int attr177 = 20;
    public static final int attr178 = 0;
    public static final int attr179 = 6;
    public static final int attr18 = 5;
    public static final int attr180 = 0;
    public static final int attr181 = 20;
    public static final int attr182 = 22;
    public static final int attr183 = 47;
    public static final int attr184 = 1;
    public static final int attr185 = 1;
    public static final int attr186 = 0;
    public static final int attr187 = 2;
    public static final int attr188 = 39;
    public static final int attr189 = 1;
    public static final int attr19 = 35;
    public static final int attr190 = 44;
    public static final int attr191 = 0;
    public static final int attr192 = 7;
    public static final int attr193 = 8;
    /**
     * At 58, attr194 is one of the few values near the top of the range; attr238 holds 59, attr213
     * holds 60 and attr89 holds 61.
     */
    public static final int attr194 = 58;
    public static final int attr195 = 21;
    public static final int attr196 = 11;
    public static final int attr197 = 14;
    public static final int attr198 = 8;
    public static final int attr199 = 2;
    public static final int attr2 = 10;
    public static final int attr20 = 5;
    public static final int attr200 = 10;
    public static final int attr201 = 0;
    public static final int attr202 = 4;
    public static final int attr203 = 0;
    public static final int attr204 = 3;
    public static final int attr205 = 3;
    public static final int attr206 = 3;
    public static final int attr207 = 4;
    public static final int attr208 = 0;
    public static final int attr209 = 3;
    public static final int attr21 = 22;
    public static final int attr210 = 28;
    public static final int attr211 = 2;
    public static final int attr212 = 0;
    public static final int attr213 = 60;
    public static final int attr214 = 22;
    public static final int attr215 = 32;
    public static final int attr216 = 3;
    public static final int attr217 = 1;
    public static final int attr218 = 7;
    public static final int attr219 = 19;
    public static final int attr22 = 6;
    public static final int attr220 = 7;
    public static final int attr221 = 9;
    public static final int attr222 = 15;
    public static final int attr223 = 17;
    public static final int attr224 = 27;
    public static final int attr225 = 32;
    public static final int attr226 = 4;
    public static final int attr227 = 0;
    public static final int attr228 = 1;
    public static final int attr229 = 48;
    public static final int attr23 = 7;
    public static final int attr230 = 10;
    public static final int attr231 = 24;
    public static final int attr232 = 13;
    public static final int attr233 = 20;
    public static final int attr234 = 0;
    public static final int attr235 = 16;
    public static final int attr236 = 36;
    public static final int attr237 = 1;
    public static final int attr238 = 59;
    public static final int attr239 = 2;
    public static final int attr24 = 26;
    public static final int attr240 = 19;
    public static final int attr241 = 1;
    public static final int attr242 = 1;
    public static final int attr243 = 54;
    public static final int attr244 = 0;
    public static final int attr245 = 1;
    public static final int attr25 = 8;
    public static final int attr26 = 6;
    public static final int attr27 = 14;
    public static final int attr28 = 0;
    public static final int attr29 = 25;
    public static final int attr3 = 4;
    public static final int attr30 = 0;
    public static final int attr31 = 6;
    public static final int attr32 = 0;
    public static final int attr33 = 13;
    public static final int attr34 = 4;
    public static final int attr35 = 8;
    public static final int attr36 = 1;
    public static final int attr37 = 31;
    public static final int attr38 = 6;
    public static final int attr39 = 43;
    public static final int attr4 = 8;
    public static final int attr40 = 12;
    public static final int attr41 = 39;
    public static final int attr42 = 0;
    public static final int attr43 = 56;
    public static final int attr44 = 2;
    public static final int attr45 = 1;
    public static final int attr46 = 14;
    public static final int attr47 = 7;
    public static final int attr48 = 1;
    public static final int attr49 = 2;
    public static final int attr5 = 40;
    public static final int attr50 = 4;
    public static final int attr51 = 15;
    public static final int attr52 = 4;
    public static final int attr53 = 5;
    public static final int attr54 = 30;
    public static final int attr55 = 51;
    public static final int attr56 = 31;
    public static final int attr57 = 5;
    public static final int attr58 = 3;
    public static final int attr59 = 5;
    public static final int attr6 = 5;
    public static final int attr60 = 5;
    public static final int attr61 = 13;
    public static final int attr62 = 35;
    public static final int attr63 = 20;
    public static final int attr64 = 2;
    public static final int attr65 = 1;
    public static final int attr66 = 23;
    public static final int attr67 = 34;
    public static final int attr68 = 10;
    public static final int attr69 = 0;
    public static final int attr7 = 46;
    public static final int attr70 = 34;
    public static final int attr71 = 0;
    public static final int attr72 = 29;
    public static final int attr73 = 57;
    public static final int attr74 = 16;
    public static final int attr75 = 5;
    public static final int attr76 = 33;
    public static final int attr77 = 5;
    public static final int attr78 = 42;
    public static final int attr79 = 17;
    public static final int attr8 = 6;
    public static final int attr80 = 8;
    public static final int attr81 = 9;
    public static final int attr82 = 16;
    public static final int attr83 = 55;
    public static final int attr84 = 2;
    public static final int attr85 = 21;
    public static final int attr86 = 13;
    public static final int attr87 = 16;
    public static final int attr88 = 11;
    /**
     * At 61, attr89 holds the largest value in the class, and 0 is the smallest, so every value
     * here is a valid index into styleable24, whose 62 elements are numbered 0 to 61.
     */
    public static final int attr89 = 61;
    public static final int attr9 = 2;
    public static final int attr90 = 1;
    public static final int attr91 = 19;
    public static final int attr92 = 11;
    public static final int attr93 = 1;
    public static final int attr94 = 29;
    public static final int attr95 = 0;
    public static final int attr96 = 5;
    public static final int attr97 = 8;
    public static final int attr98 = 2;
    public static final int attr99 = 50;
    /**
     * Each array is a separate object with its elements in ascending order. The final modifier
     * fixes only the reference: any code can assign to an element, and every other reader of the
     * field then sees the new value. Reading past the end, for example styleable0[2], throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] styleable0 = { 2130903581, 2130903582 };
    /**
     * Seven elements, at indexes 0 to 6. Like every ten-digit value in these arrays, they stay
     * below Integer.MAX_VALUE, 2147483647, so all are positive ints.
     */
    public static final int[] styleable1 = {
        2130903117, 2130903127, 2130903129, 2130903471, 2130903649, 2130903687, 2130904426
    };
    /**
     * Twenty-one elements. Because the array is ascending, its six eight-digit values sit at
     * indexes 0 to 5 and the ten-digit values fill indexes 6 to 20.
     */
    public static final int[] styleable10 = {
        16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903125, 2130903126, 2130903310, 2130903372,
        2130903473, 2130903475, 2130903476, 2130903477, 2130903479, 2130903480, 2130904161, 2130904187, 2130904190,
        2130904293, 2130904294
    };
    /**
     * Nine elements: one eight-digit value at index 0, then eight ten-digit values.
     */
    public static final int[] styleable11 = {
        16843277, 2130903334, 2130903335, 2130903336, 2130903337, 2130904151, 2130904446, 2130904447, 2130904448
    };
    /**
     * Ten elements. Its first four values, 16843191 to 16843194, also appear in styleable10, but
     * there they sit at indexes 1 to 4 rather than 0 to 3, so an index valid for one array does
     * not name the same value in the other.
     */
    public static final int[] styleable12 = {
        16843191, 16843192, 16843193, 16843194, 2130903489, 2130903498, 2130903499, 2130903506, 2130903507, 2130903511
    };
    /**
     * styleable13 and styleable14 hold the same two values but are distinct objects. Comparing
     * them with == gives false, Arrays.equals gives true, and writing to one leaves the other
     * unchanged.
     */
    public static final int[] styleable13 = { 2130903174, 2130904424 };
    public static final int[] styleable14 = { 2130903174, 2130904424 };
    /**
     * Both values recur elsewhere at other positions. For example, styleable15[1] is 2130904190,
     * which is also styleable10[18], styleable2[12], styleable3[37] and styleable24[53].
     */
    public static final int[] styleable15 = { 2130904187, 2130904190 };
    /**
     * styleable17 is styleable16 with 16842804 placed in front, so the shared values move up one
     * index: 16844159 is at index 0 here but at index 1 in styleable17.
     */
    public static final int[] styleable16 = { 16844159, 2130903588 };
    public static final int[] styleable17 = { 16842804, 16844159, 2130903588 };
    /**
     * Single element, so only index 0 is valid.
     */
    public static final int[] styleable18 = { 2130903141 };
    /**
     * Ten elements covering 2130903305 to 2130903315 with 2130903310 left out; that value instead
     * appears in styleable10 at index 8.
     */
    public static final int[] styleable19 = {
        2130903305, 2130903306, 2130903307, 2130903308, 2130903309, 2130903311, 2130903312, 2130903313, 2130903314,
        2130903315
    };
    /**
     * Name order places this array after styleable19. Thirteen elements: one eight-digit value,
     * then twelve ten-digit values.
     */
    public static final int[] styleable2 = {
        16843840, 2130903125, 2130903136, 2130903137, 2130903138, 2130903139, 2130903140,
        2130903142, 2130903143, 2130903144, 2130903452, 2130904187, 2130904190
    };
    /**
     * Eight elements, with the single eight-digit value at index 0.
     */
    public static final int[] styleable20 = {
        16843039, 2130903090, 2130903102, 2130903122, 2130903125, 2130903126, 2130903372, 2130903647
    };
    /**
     * Twenty-five elements that run consecutively from 2130904309 to 2130904334 except for
     * 2130904331, which is absent. Up to index 21 each element equals 2130904309 plus its index;
     * from index 22 onward the offset is one more, so index 22 holds 2130904332.
     */
    public static final int[] styleable21 = {
        2130904309, 2130904310, 2130904311, 2130904312, 2130904313, 2130904314, 2130904315, 2130904316, 2130904317,
        2130904318, 2130904319, 2130904320, 2130904321, 2130904322, 2130904323, 2130904324, 2130904325, 2130904326,
        2130904327, 2130904328, 2130904329, 2130904330, 2130904332, 2130904333, 2130904334
    };
    /**
     * Sixteen elements: twelve eight-digit values at indexes 0 to 11, then four ten-digit values
     * at 12 to 15.
     */
    public static final int[] styleable22 = {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692,
        16844165, 2130903438, 2130903447, 2130904339, 2130904367
    };
    /**
     * Single element, so only index 0 is valid.
     */
    public static final int[] styleable23 = { 2130904365 };
    /**
     * Sixty-two elements, the longest array here, at indexes 0 to 61; three eight-digit values
     * open it at indexes 0 to 2.
     */
    public static final int[] styleable24 = {
        16842766, 16842906, 16843088, 2130903151, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156,
        2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903316, 2130903317, 2130903318, 2130903319,
        2130903320, 2130903321, 2130903376, 2130903377, 2130903378, 2130903379, 2130903380, 2130903381, 2130903385,
        2130903386, 2130903387, 2130903388, 2130903389, 2130903390, 2130903391, 2130903458, 2130903459, 2130903460,
        2130903461, 2130903465, 2130903466, 2130903467, 2130903468, 2130903710, 2130903711, 2130903712, 2130903713,
        2130903714, 2130903723, 2130903724, 2130903725, 2130903731, 2130903732, 2130903733, 2130904187, 2130904190,
        2130904278, 2130904279, 2130904280, 2130904281, 2130904282, 2130904301, 2130904302, 2130904303
    };
    /**
     * Three elements, beginning with 16842804, the same first value as styleable17 and styleable3.
     */
    public static final int[] styleable25 = { 16842804, 2130903382, 2130903383 };
    /**
     * Forty-one elements: six eight-digit values at indexes 0 to 5, then thirty-five ten-digit
     * values at 6 to 40.
     */
    public static final int[] styleable3 = {
        16842804, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903203, 2130903204, 2130903205, 2130903206,
        2130903208, 2130903209, 2130903210, 2130903212, 2130903213, 2130903214, 2130903215, 2130903216, 2130903217,
        2130903218, 2130903223, 2130903224, 2130903225, 2130903227, 2130903231, 2130903232, 2130903233, 2130903234,
        2130903235, 2130903236, 2130903237, 2130903384, 2130903462, 2130903474, 2130903478, 2130904161, 2130904187,
        2130904190, 2130904195, 2130904364, 2130904368
    };
    /**
     * Seven elements, all ten-digit.
     */
    public static final int[] styleable4 = {
        2130903202, 2130903219, 2130903220, 2130903221, 2130904186, 2130904201, 2130904202
    };
    public static final int[] styleable5 = { 2130903134, 2130903135 };
    /**
     * Holds only the first element of styleable5, as a separate array of length 1.
     */
    public static final int[] styleable6 = { 2130903134 };
    public static final int[] styleable7 = { 2130903505, 2130903589 };
    /**
     * Three elements: two eight-digit values, then one ten-digit value at index 2.
     */
    public static final int[] styleable8 = { 16843017, 16843264, 2130903449 };
    /**
     * The only array that holds no ten-digit value; its one element is at index 0.
     */
    public static final int[] styleable9 = { 16843296 };
}
