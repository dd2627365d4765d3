/*
 * Holds a fixed table of drawable resource ids, indexed first by category and then by card, which
 * the test compares against the pictures each category screen shows.
 */
package com.selrovan.autism.dailylife;

/**
 * Picture rows of the six categories, in the order of DetailActivity's string arrays and sound
 * lists. Entry i of a row is the picture of card i and goes with its sound.
 */
final class DetailImages {

	/**
	 * Rows differ in length (8, 9, 6, 8, 6 and 6 entries). The test reads images[index][i] for
	 * every caption i, so a row shorter than its caption array throws
	 * ArrayIndexOutOfBoundsException.
	 */
	static final int[][] images = {
			{ R.drawable.p1_11, R.drawable.p1_12, R.drawable.p1_13, R.drawable.p1_14,
					R.drawable.p1_15, R.drawable.p1_16, R.drawable.p1_17, R.drawable.p1_18 },
			{ R.drawable.p1_21, R.drawable.p1_22, R.drawable.p1_23, R.drawable.p1_24,
					R.drawable.p1_25, R.drawable.p1_26, R.drawable.p1_27, R.drawable.p1_28,
					R.drawable.p1_29 },
			{ R.drawable.p1_31, R.drawable.p1_32, R.drawable.p1_33, R.drawable.p1_34,
					R.drawable.p1_35, R.drawable.p1_36 },
			{ R.drawable.p1_42, R.drawable.p1_43, R.drawable.p1_44, R.drawable.p1_45,
					R.drawable.p1_46, R.drawable.p1_47, R.drawable.p1_48, R.drawable.p1_49 },
			{ R.drawable.p1_51, R.drawable.p1_52, R.drawable.p1_53, R.drawable.p1_54,
					R.drawable.p1_55, R.drawable.p1_56 },
			{ R.drawable.p1_61, R.drawable.p1_62, R.drawable.p1_63, R.drawable.p1_64,
					R.drawable.p1_65, R.drawable.p1_66 } };
}
