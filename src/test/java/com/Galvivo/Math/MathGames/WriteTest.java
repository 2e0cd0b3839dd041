/*
 * Drives the write activity under Robolectric and checks it through its views: each test reads the
 * three question TextViews, types answers into the three EditTexts, clicks check_answers or
 * new_values, then asserts on the latest toast, the input text colours and whether the questions
 * changed. The static helpers share the index-paired QUESTIONS and INPUTS arrays, and the true
 * answers come from Host's answer(String).
 */
package com.Galvivo.Math.MathGames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.text.InputFilter;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class WriteTest extends Host {

    /**
     * QUESTIONS and INPUTS are paired by index, so input k holds the answer to question k; the
     * helpers loop over exactly three pairs.
     */
    static final int[] QUESTIONS = {R.id.first_op, R.id.second_op, R.id.third_op};
    static final int[] INPUTS = {R.id.input1, R.id.input2, R.id.input3};

    /**
     * Joins the three question texts, each followed by a space, into one snapshot string, so texts
     * a, b and c give "a b c "; comparing snapshots taken before and after a click shows whether
     * any question was redrawn.
     */
    static String questions(write game) {
        String all = "";
        for (int id : QUESTIONS)
            all += ((TextView) game.findViewById(id)).getText() + " ";
        return all;
    }

    /** Types the true answers, with `wrong` added to the one at index `miss` (-1 for none). */
    static void answer(write game, int miss, int wrong) {
        // Example: with true answers 5, 5 and 4, miss 1 and wrong 1 type "5", "6" and "4"; miss -1
        // matches no index, so every field gets its true answer.
        for (int k = 0; k < 3; k++) {
            int value = answer(((TextView) game.findViewById(QUESTIONS[k])).getText().toString());
            ((EditText) game.findViewById(INPUTS[k])).setText("" + (k == miss ? value + wrong : value));
        }
    }

    /**
     * Tests compare this colour with resource colours to see how the last check marked field k.
     */
    static int colour(write game, int k) {
        return ((EditText) game.findViewById(INPUTS[k])).getCurrentTextColor();
    }

    @Test
    public void threeRightAnswersGiveGoodJobAndNewQuestions() {
        write game = press(openLearning(3), R.id.write, write.class);
        String before = questions(game);
        answer(game, -1, 0);
        game.findViewById(R.id.check_answers).performClick();
        assertEquals("Good job!", ShadowToast.getTextOfLatestToast());
        // A fully correct round must both redraw the questions and clear the inputs.
        assertNotEquals(before, questions(game));
        assertEquals("", ((EditText) game.findViewById(R.id.input1)).getText().toString());
    }

    @Test
    public void emptyFieldShowsTheToastAndChangesNothing() {
        write game = press(openLearning(1), R.id.write, write.class);
        String before = questions(game);
        answer(game, -1, 0);
        ((EditText) game.findViewById(R.id.input3)).setText("");
        game.findViewById(R.id.check_answers).performClick();
        assertEquals("Please enter all the values", ShadowToast.getTextOfLatestToast());
        assertEquals(before, questions(game));
        // The first field holds a correct answer yet stays white, so a check with any empty field
        // marks no field at all.
        assertEquals(game.getResources().getColor(R.color.white), colour(game, 0));
    }

    @Test
    public void wrongAnswerTurnsItsFieldRedAndKeepsTheQuestions() {
        write game = press(openLearning(2), R.id.write, write.class);
        String before = questions(game);
        answer(game, 1, 1);
        game.findViewById(R.id.check_answers).performClick();
        // A wrong answer raises no toast; the result shows only as per-field colours.
        assertNull(ShadowToast.getLatestToast());
        assertEquals(game.getResources().getColor(R.color.green), colour(game, 0));
        assertEquals(game.getResources().getColor(R.color.red), colour(game, 1));
        assertEquals(game.getResources().getColor(R.color.green), colour(game, 2));
        assertEquals(before, questions(game));

        ((EditText) game.findViewById(R.id.input2)).setText("");
        // The questions did not change, so typing their true answers now passes.
        answer(game, -1, 0);
        game.findViewById(R.id.check_answers).performClick();
        assertEquals("Good job!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newValuesDrawsThreeNewQuestions() {
        write game = press(openLearning(4), R.id.write, write.class);
        String before = questions(game);
        answer(game, 0, 1);
        game.findViewById(R.id.check_answers).performClick();
        game.findViewById(R.id.new_values).performClick();
        assertNotEquals(before, questions(game));
        // new_values resets the first field to white after the failed check marked it.
        assertEquals(game.getResources().getColor(R.color.white), colour(game, 0));
        answer(game, -1, 0);
        game.findViewById(R.id.check_answers).performClick();
        assertEquals("Good job!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyOperationAndLevelAsksWholeQuestionsLimitedToTheirAnswerLength() {
        // The static fields are set before each buildActivity, so every new write instance is set
        // up under one whichone and select_level pair.
        startHome();
        for (home.whichone = 1; home.whichone <= 6; home.whichone++) {
            for (home.select_level = 1; home.select_level <= 3; home.select_level++) {
                write game = Robolectric.buildActivity(write.class).setup().get();
                for (int round = 0; round < 5; round++) {
                    for (int k = 0; k < 3; k++) {
                        String question = ((TextView) game.findViewById(QUESTIONS[k])).getText().toString();
                        // The test expects the first filter to be a LengthFilter whose maximum
                        // equals the character count of the true answer, so an answer of 42 allows
                        // 2 characters and -3 also allows 2.
                        InputFilter.LengthFilter limit = (InputFilter.LengthFilter) ((EditText) game.findViewById(INPUTS[k])).getFilters()[0];
                        assertEquals(question, ("" + answer(question)).length(), limit.getMax());
                    }
                    answer(game, -1, 0);
                    game.findViewById(R.id.check_answers).performClick();
                    assertEquals("Good job!", ShadowToast.getTextOfLatestToast());
                    // Without this reset, a round that showed no toast would still read the
                    // previous "Good job!" and pass.
                    ShadowToast.reset();
                }
            }
        }
    }
}
