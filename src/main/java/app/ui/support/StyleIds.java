/*
 * Holds 113 named int constants with small values and ten int arrays of much larger numbers. The
 * ints are compile-time constants that javac inlines into callers. The arrays are built once
 * during class initialization, and every reader gets the same array object. Nothing here reads or
 * combines the two groups.
 */
package app.ui.support;

public final class StyleIds {
	/**
	 * Values run from 0 to 33 and many repeat: 0, 1 and 4 each appear several times, and style6
	 * and style7 both equal style4. A value therefore does not identify its constant, and two
	 * equal constants used as case labels in one switch would not compile.
	 */
	public static final int style1 = 15;
	public static final int style2 = 5;
	public static final int style3 = 13;
	public static final int style4 = 4;
	public static final int style5 = 11;
	public static final int style6 = 4;
	public static final int style7 = 4;
	public static final int style8 = 22;
	public static final int style9 = 8;
	public static final int style10 = 16;
	public static final int style11 = 0;
	public static final int style12 = 11;
	public static final int style13 = 9;
	public static final int style14 = 1;
	public static final int style15 = 11;
	public static final int style16 = 7;
	public static final int style17 = 19;
	public static final int style18 = 16;
	public static final int style19 = 0;
	public static final int style20 = 0;
	public static final int style21 = 0;
	public static final int style22 = 29;
	public static final int style23 = 9;
	public static final int style24 = 24;
	public static final int style25 = 17;
	public static final int style26 = 3;
	public static final int style27 = 7;
	public static final int style28 = 12;
	public static final int style29 = 15;
	public static final int style30 = 21;
	public static final int style31 = 6;
	public static final int style32 = 6;
	public static final int style33 = 18;
	public static final int style34 = 0;
	public static final int style35 = 2;
	public static final int style36 = 13;
	public static final int style37 = 6;
	public static final int style38 = 21;
	public static final int style39 = 10;
	public static final int style40 = 8;
	public static final int style41 = 33;
	public static final int style42 = 14;
	public static final int style43 = 2;
	public static final int style44 = 4;
	public static final int style45 = 6;
	public static final int style46 = 9;
	public static final int style47 = 5;
	public static final int style48 = 16;
	public static final int style49 = 6;
	public static final int style50 = 5;
	public static final int style51 = 8;
	public static final int style52 = 12;
	public static final int style53 = 26;
	public static final int style54 = 9;
	public static final int style55 = 25;
	public static final int style56 = 31;
	public static final int style57 = 14;
	public static final int style58 = 1;
	public static final int style59 = 19;
	public static final int style60 = 10;
	public static final int style61 = 3;
	public static final int style62 = 23;
	public static final int style63 = 2;
	public static final int style64 = 7;
	public static final int style65 = 5;
	public static final int style66 = 12;
	public static final int style67 = 17;
	public static final int style68 = 2;
	public static final int style69 = 11;
	public static final int style70 = 3;
	public static final int style71 = 0;
	public static final int style72 = 5;
	public static final int style73 = 18;
	public static final int style74 = 2;
	public static final int style75 = 8;
	public static final int style76 = 4;
	public static final int style77 = 2;
	public static final int style78 = 15;
	public static final int style79 = 28;
	public static final int style80 = 20;
	public static final int style81 = 8;
	public static final int style82 = 6;
	public static final int style83 = 20;
	public static final int style84 = 7;
	public static final int style85 = 3;
	public static final int style86 = 2;
	public static final int style87 = 1;
	public static final int style88 = 1;
	public static final int style89 = 0;
	public static final int style90 = 1;
	public static final int style91 = 27;
	public static final int style92 = 30;
	public static final int style93 = 1;
	public static final int style94 = 4;
	public static final int style95 = 3;
	public static final int style96 = 14;
	public static final int style97 = 3;
	public static final int style98 = 13;
	public static final int style99 = 0;
	public static final int style100 = 7;
	public static final int style101 = 0;
	public static final int style102 = 10;
	public static final int style103 = 10;
	public static final int style104 = 1;
	public static final int style105 = 8;
	public static final int style106 = 1;
	public static final int style107 = 32;
	public static final int style108 = 1;
	public static final int style109 = 0;
	public static final int style110 = 3;
	public static final int style111 = 1;
	public static final int style112 = 7;
	public static final int style113 = 5;
	/**
	 * Every array below lists its entries in strictly ascending order, with no duplicate inside
	 * one array. An element's index is its position, so inserting or removing one shifts the index
	 * of each later element.
	 */
	public static final int[] styleable1 = new int[]{2130903883, 2130903884};
	public static final int[] styleable2 = new int[]{2130903782, 2130903822, 2130903964, 2130904119};
	/**
	 * 34 entries at indices 0 to 33, with the four values below 2130000000 placed first by the
	 * ascending order, followed by thirty larger ones.
	 */
	public static final int[] styleable3 = new int[]{16843039, 16843040, 16843071, 16843072, 2130903748, 2130903749, 2130903752, 2130903753, 2130903754,
			2130903755, 2130903877, 2130903887, 2130903888, 2130903889, 2130903890, 2130903907, 2130903908, 2130903909, 2130903910, 2130903911, 2130903912,
			2130903938, 2130903946, 2130903947, 2130903948, 2130903949, 2130903961, 2130903962, 2130903963, 2130904121, 2130904122, 2130904123, 2130904124,
			2130904145};
	/**
	 * styleable1, styleable4 and styleable5 each hold two entries.
	 */
	public static final int[] styleable4 = new int[]{16843173, 2130903897};
	public static final int[] styleable5 = new int[]{2130903885, 2130903886};
	/**
	 * Nine entries. The first two, 16842901 and 16842904, are also the first two of styleable7, so
	 * the arrays start alike and differ from index 2 on.
	 */
	public static final int[] styleable6 = new int[]{16842901, 16842904, 2130903747, 2130903900, 2130903922, 2130904089, 2130904090, 2130904144, 2130904146};
	/**
	 * Twelve entries, eight of them below 2130000000 and placed first. 16843039 here is also index
	 * 0 of styleable3.
	 */
	public static final int[] styleable7 = new int[]{16842901, 16842904, 16842923, 16843039, 16843087, 16843091, 16843101, 16843287, 2130903902, 2130903903, 2130903904, 2130904087};
	/**
	 * Nine entries. Its values at indices 1, 2 and 4 equal those at indices 4, 5 and 21 of
	 * styleable3, so the same value sits at different indices in the two arrays.
	 */
	public static final int[] styleable8 = new int[]{2130903746, 2130903748, 2130903749, 2130903878, 2130903938, 2130903939, 2130903940, 2130903941, 2130903942};
	/**
	 * 22 entries in two consecutive runs: 14 from 2130903965 to 2130903978, then 8 from 2130904068
	 * to 2130904075.
	 */
	public static final int[] styleable9 = new int[]{2130903965, 2130903966, 2130903967, 2130903968, 2130903969, 2130903970, 2130903971, 2130903972, 2130903973, 2130903974, 2130903975, 2130903976, 2130903977, 2130903978, 2130904068, 2130904069, 2130904070, 2130904071, 2130904072, 2130904073, 2130904074, 2130904075};
	/**
	 * 18 entries: 16842923, which also appears in styleable7, followed by 17 consecutive values
	 * from 2130904126 to 2130904142.
	 */
	public static final int[] styleable10 = new int[]{16842923, 2130904126, 2130904127, 2130904128, 2130904129, 2130904130, 2130904131, 2130904132, 2130904133, 2130904134, 2130904135, 2130904136, 2130904137, 2130904138, 2130904139, 2130904140, 2130904141, 2130904142};

	/**
	 * The public constructor makes the class instantiable, but an instance adds nothing, since
	 * every member is static.
	 */
	public StyleIds() {
	}
}
