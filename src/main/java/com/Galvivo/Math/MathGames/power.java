package com.Galvivo.Math.MathGames;

/**
 * Whole-number powers, exponents written in superscript digits, and the background colours that
 * the games pick from for each question.
 */
public class power {
    /**
     * Eight colour resources; the games index it with generate(8).
     */
    int[] colors = {R.color.teal, R.color.indigo, R.color.purple, R.color.brown,
            R.color.navy, R.color.olive, R.color.maroon, R.color.slate};

    /**
     * x to the power y for y of 0 or more, in ints, so 1991 to the power 0 is 1.
     */
    int Math_pow(int x, int y) {
        int result = 1;
        for (int i = 0; i < y; i++)
            result *= x;
        return result;
    }

    /**
     * y written in superscript digits, so 4 gives "⁴" as in "3⁴=81".
     */
    String getExponent(int y) {
        String digits = "\u2070\u00B9\u00B2\u00B3\u2074\u2075\u2076\u2077\u2078\u2079";
        String exponent = "";
        for (char c : String.valueOf(y).toCharArray())
            exponent += digits.charAt(c - '0');
        return exponent;
    }
}
