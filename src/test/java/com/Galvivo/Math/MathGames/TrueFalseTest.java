/*
 * Tests of the true or false game. right compares Host.answer with the number after "=" and picks
 * the matching button, and FastTest reuses it. The tests play full games and trace a wrong tap
 * followed by the right one, and check that taps are ignored until the next question appears 800
 * ms later. They also cover 0+0 through a subclass, play again, and every operation and level.
 */
package com.Galvivo.Math.MathGames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class TrueFalseTest extends Host {

    /** The button that is right for the question on screen, in true_false and fast alike. */
    static int right(Activity game) {
        String question = text(game, R.id.preposition);
        // The question shows a claimed result after "=", and the equation holds when that number
        // equals the true result.
        boolean holds = answer(question) == Integer.parseInt(question.substring(question.indexOf('=') + 1));
        return holds ? R.id.true_btn : R.id.false_btn;
    }

    static int wrong(Activity game) {
        return right(game) == R.id.true_btn ? R.id.false_btn : R.id.true_btn;
    }

    @Test
    public void fifteenRightRoundsEndInTheResultDialog() {
        // openLearning(5) opens the exponent games.
        true_false game = press(openLearning(5), R.id.true_false, true_false.class);
        for (int round = 1; round <= 15; round++) {
            game.findViewById(right(game)).performClick();
            assertEquals("" + round, text(game, R.id.correct));
            assertEquals(colour(game, R.drawable.shapeoval_green), colour(view(game, "cercle" + round + "_player")));
            // The wait lets the next question appear, since taps made before it are not scored.
            later(800);
        }
        assertEquals("Correct answers: 15\nFalse answers: 0", result());
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void aWrongTapTurnsRedAndTheRoundThenCountsFalse() {
        true_false game = press(openLearning(1), R.id.true_false, true_false.class);
        int wrong = wrong(game), right = right(game);
        // A wrong tap only turns its button red, and no counter changes yet.
        game.findViewById(wrong).performClick();
        assertEquals(colour(game, R.drawable.shapered), colour(game.findViewById(wrong)));
        assertEquals("0", text(game, R.id.wrong));
        // The right tap then ends the round as false: correct stays 0, wrong is 1, and the circle
        // is red.
        game.findViewById(right).performClick();
        assertEquals("0", text(game, R.id.correct));
        assertEquals("1", text(game, R.id.wrong));
        assertEquals(colour(game, R.drawable.shapeoval_red), colour(view(game, "cercle1_player")));
        assertEquals(colour(game, R.drawable.shapegreen), colour(game.findViewById(R.id.true_btn)));
        assertEquals(colour(game, R.drawable.shapeblue), colour(game.findViewById(R.id.false_btn)));

        later(800);
        game.findViewById(right(game)).performClick();
        assertEquals("1", text(game, R.id.correct));
    }

    @Test
    public void tapsBeforeTheNextQuestionAreNotScored() {
        true_false game = startGame(true_false.class, 3, 1).get();
        int right = right(game);
        // The repeated right tap and the wrong one come before the 800 ms pass, so only the first
        // tap counts, and the game moves to round 2.
        game.findViewById(right).performClick();
        game.findViewById(right).performClick();
        game.findViewById(wrong(game)).performClick();
        later(800);
        assertEquals("1", text(game, R.id.correct));
        assertEquals(2, game.round);
        game.findViewById(right(game)).performClick();
        assertEquals("2", text(game, R.id.correct));
    }

    /** Level 1 addition whose operands both come out as 0. */
    public static class ZeroOperands extends true_false {
        @Override
        int generate(int num) {
            // Any other argument goes to true_false's own generate, so only calls with 20 come out
            // as 0.
            return num == 20 ? 0 : super.generate(num);
        }
    }

    @Test
    public void zeroPlusZeroIsAskedAndJudged() {
        true_false game = startGame(ZeroOperands.class, 1, 1).get();
        // At level 1 of addition both operands come from generate(20), so the question starts with
        // 0+0.
        assertTrue(text(game, R.id.preposition).startsWith("0+0="));
        game.findViewById(right(game)).performClick();
        assertEquals("1", text(game, R.id.correct));
    }

    @Test
    public void playAgainStartsANewGame() {
        ActivityController<true_false> controller = startGame(true_false.class, 2, 1);
        for (int round = 1; round <= 15; round++) {
            // Each round gets a wrong tap and then the right one, so all 15 count as false.
            controller.get().findViewById(wrong(controller.get())).performClick();
            controller.get().findViewById(right(controller.get())).performClick();
            later(800);
        }
        assertEquals("Correct answers: 0\nFalse answers: 15", result());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // play again dismisses the dialog and resets the counts in the same activity, which scores
        // again.
        dialog.findViewById(R.id.play_again).performClick();
        assertFalse(dialog.isShowing());
        true_false again = controller.get();
        assertEquals("0", text(again, R.id.wrong));
        again.findViewById(right(again)).performClick();
        assertEquals("1", text(again, R.id.correct));
    }

    @Test
    public void everyOperationAndLevelIsJudgedByTheEquationShown() {
        // home runs once to load its state, and the statics are then set directly for each game
        // built without an intent.
        startHome();
        for (home.whichone = 1; home.whichone <= 6; home.whichone++) {
            for (home.select_level = 1; home.select_level <= 3; home.select_level++) {
                true_false game = Robolectric.buildActivity(true_false.class).setup().get();
                for (int round = 1; round <= 15; round++) {
                    game.findViewById(right(game)).performClick();
                    later(800);
                }
                assertEquals("Correct answers: 15\nFalse answers: 0", result());
            }
        }
    }
}
