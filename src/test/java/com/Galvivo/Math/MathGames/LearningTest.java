/*
 * Tests of the learning screen. They check which of rules and tables each operation shows, and
 * that the four game buttons open their games for the chosen operation. They also cover the
 * division, exponent and square-root rules, the multiplication tables in the pager, and back and
 * home on the screens opened from learning.
 */
package com.Galvivo.Math.MathGames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;

public class LearningTest extends Host {

    @Test
    public void eachOperationButtonOpensLearningWithItsRulesOrTables() {
        for (int operation = 1; operation <= 6; operation++) {
            learning l = openLearning(operation);
            assertEquals(operation, home.whichone);
            assertEquals(l, learning.ap);
            // Only operations 4 to 6 show rules and only 3 shows the tables pager, and learning.ap
            // holds the screen just opened.
            assertEquals(operation >= 4 ? View.VISIBLE : View.GONE, l.findViewById(R.id.rules).getVisibility());
            assertEquals(operation == 3 ? View.VISIBLE : View.GONE, l.findViewById(R.id.pager).getVisibility());
        }
    }

    @Test
    public void gameButtonsOpenTheFourGamesForTheChosenOperation() {
        learning l = openLearning(2);
        // For subtraction, each game names the operation in its title, with true_false using the
        // R.id.language view, and the duel question holds "-".
        assertEquals("Write: subtraction", text(press(l, R.id.write, write.class), R.id.title));
        assertEquals("True or false: subtraction", text(press(l, R.id.true_false, true_false.class), R.id.language));
        assertEquals("Fast: subtraction", text(press(l, R.id.fast, fast.class), R.id.title));
        assertTrue(text(press(l, R.id.duel, duel.class), R.id.duel_preposition1).contains("-"));
    }

    @Test
    public void rulesShowTheRulesOfDivisionPowersAndRoots() {
        rules_div division = press(openLearning(4), R.id.rules, rules_div.class);
        assertEquals("Division rules", text(division, R.id.title));
        // Division shows its worked examples, while the exponent screen hides div86 and shows the
        // x to the n content.
        assertEquals(View.VISIBLE, division.findViewById(R.id.div86).getVisibility());
        assertEquals(View.VISIBLE, division.findViewById(R.id.example_div).getVisibility());
        assertTrue(text(division, R.id.example_content).contains("86 ÷ 2 = 43"));

        rules_div powers = press(openLearning(5), R.id.rules, rules_div.class);
        assertEquals("Exponent rules", text(powers, R.id.title));
        assertEquals(View.VISIBLE, powers.findViewById(R.id.content_x_n).getVisibility());
        assertEquals(View.GONE, powers.findViewById(R.id.div86).getVisibility());
        assertTrue(text(powers, R.id.example_content).startsWith("3⁴=3×3×3×3=9×9=81"));

        rules_div roots = press(openLearning(6), R.id.rules, rules_div.class);
        assertEquals("Square root rules", text(roots, R.id.title));
        assertTrue(text(roots, R.id.example_content).contains("√169=13"));
    }

    @Test
    public void tablesShowTheTappedNumbersTableInTwoColumns() {
        learning l = openLearning(3);
        // Runs pending main-looper work so the tables page set on the pager is in place before its
        // views are found.
        idle();
        ViewPager pager = l.findViewById(R.id.pager);
        assertEquals("Multiplication tables", pager.getAdapter().getPageTitle(0));
        // Table 1 is shown at first, and its button is green.
        assertTrue(text(l, R.id.gettable1).startsWith("1×1=1\n"));
        assertEquals(colour(l, R.drawable.shapegreen), colour(l.findViewById(R.id.table1)));

        l.findViewById(R.id.table7).performClick();
        // Tapping 7 splits its ten lines into 1 to 5 and 6 to 10, turns 7 green and 1 blue, and
        // sets the text to 36 sp.
        assertEquals("7×1=7\n7×2=14\n7×3=21\n7×4=28\n7×5=35\n", text(l, R.id.gettable1));
        assertEquals("7×6=42\n7×7=49\n7×8=56\n7×9=63\n7×10=70\n", text(l, R.id.gettable2));
        assertEquals(colour(l, R.drawable.shapegreen), colour(l.findViewById(R.id.table7)));
        assertEquals(colour(l, R.drawable.shapeblue), colour(l.findViewById(R.id.table1)));
        float sp = l.getResources().getDisplayMetrics().scaledDensity;
        assertEquals(36 * sp, ((TextView) l.findViewById(R.id.gettable1)).getTextSize(), 0.01);

        l.findViewById(R.id.table10).performClick();
        // Table 10 ends with "10×10=100", and its text drops to 30 sp.
        assertTrue(text(l, R.id.gettable2).endsWith("10×10=100\n"));
        assertEquals(30 * sp, ((TextView) l.findViewById(R.id.gettable1)).getTextSize(), 0.01);
    }

    @Test
    public void backClosesTheScreenAndHomeClosesLearningToo() {
        Class<?>[] screens = {write.class, true_false.class, fast.class, rules_div.class};
        int[] buttons = {R.id.write, R.id.true_false, R.id.fast, R.id.rules};
        for (int k = 0; k < screens.length; k++) {
            // Division is used so that the rules button is visible.
            learning l = openLearning(4);
            @SuppressWarnings("unchecked")
            Activity screen = press(l, buttons[k], (Class<Activity>) screens[k]);
            // back finishes only the opened screen, while home also finishes learning.
            screen.findViewById(R.id.back).performClick();
            assertTrue(screen.isFinishing());
            assertFalse(l.isFinishing());

            screen = press(l, buttons[k], (Class<Activity>) screens[k]);
            screen.findViewById(R.id.home).performClick();
            assertTrue(screen.isFinishing());
            assertTrue(l.isFinishing());
        }
        duel game = press(openLearning(1), R.id.duel, duel.class);
        // The duel is closed by the system back key, which finishes it.
        game.onBackPressed();
        assertTrue(game.isFinishing());
    }
}
