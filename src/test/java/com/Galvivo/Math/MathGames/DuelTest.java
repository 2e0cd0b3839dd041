/*
 * Robolectric tests of the two-player duel screen. The helpers read both players' copies of the
 * question and their four answer buttons, and pick a button whose number does or does not equal
 * Host.answer of that question. The tests play a game to fifteen, then play again. They trace how
 * a miss changes the scores, and they check that every operation and level offers the true answer.
 */
package com.Galvivo.Math.MathGames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class DuelTest extends Host {

    /**
     * Id prefixes that get the player number appended, such as "first1" or "forth2", and are then
     * resolved by name through Host.view.
     */
    static final String[] BUTTONS = {"first", "second", "third", "forth"};

    /** The name of a button of this player that holds the true answer, such as "third2". */
    static String right(duel game, int player) {
        // Both players must be shown the same question, or the test fails here before any button
        // is chosen.
        String question = text(game, R.id.duel_preposition1);
        assertEquals(question, text(game, R.id.duel_preposition2));
        int truth = answer(question);
        for (String button : BUTTONS) {
            String candidate = ((TextView) view(game, button + player)).getText().toString();
            // 3 - player maps 1 to 2 and 2 to 1, so the same slot on the other player's side must
            // show the same candidate.
            assertEquals(candidate, ((TextView) view(game, button + (3 - player))).getText().toString());
            if (Integer.parseInt(candidate) == truth)
                return button + player;
        }
        // Reached only when none of the four candidates equals the true result.
        throw new AssertionError("no true candidate for " + question);
    }

    /**
     * Checks only this player's side and returns the first candidate that differs from the true
     * result.
     */
    static String wrong(duel game, int player) {
        int truth = answer(text(game, R.id.duel_preposition1));
        for (String button : BUTTONS) {
            String candidate = ((TextView) view(game, button + player)).getText().toString();
            if (Integer.parseInt(candidate) != truth)
                return button + player;
        }
        throw new AssertionError("no false candidate");
    }

    static void tap(duel game, String button) {
        view(game, button).performClick();
    }

    @Test
    public void theFirstToFifteenWinsAndPlayAgainResets() {
        // Button 3 of openLearning is multiplication.
        duel game = press(openLearning(3), R.id.duel, duel.class);
        // Scores 1 to 14 each fill the circle with the same number in green for player 1.
        for (int score = 1; score <= 14; score++) {
            tap(game, right(game, 1));
            assertEquals("" + score, text(game, R.id.member1));
            assertEquals(colour(game, R.drawable.shapeoval_green), colour(view(game, "cercle" + score + "_player1")));
        }
        tap(game, right(game, 2));
        assertEquals(colour(game, R.drawable.shapeoval_blue), colour(view(game, "cercle1_player2")));
        // Player 1's fifteenth right answer ends the game, and the result dialog lists both
        // scores.
        tap(game, right(game, 1));
        assertEquals("Player 1 :   15\nPlayer 2 :   1", result());
        Dialog result = ShadowDialog.getLatestDialog();
        result.findViewById(R.id.play_again).performClick();
        assertFalse(result.isShowing());
        assertEquals("0", text(game, R.id.member1));
        assertEquals("0", text(game, R.id.member2));
    }

    @Test
    public void aMissCostsAPointAtTheNextRightAnswerOfEitherPlayer() {
        // Player 2 reaches 2 and player 1 reaches 1 before the miss.
        duel game = press(openLearning(1), R.id.duel, duel.class);
        tap(game, right(game, 2));
        tap(game, right(game, 2));
        tap(game, right(game, 1));

        String miss = wrong(game, 2);
        // The miss turns the tapped button red and player 2's second circle white, but member2
        // still reads 2 until the next right answer.
        tap(game, miss);
        assertEquals(colour(game, R.drawable.shapered), colour(view(game, miss)));
        assertEquals(colour(game, R.drawable.shapeoval_white), colour(view(game, "cercle2_player2")));
        assertEquals("2", text(game, R.id.member2));
        // A right answer by player 1 raises member1 to 2 and drops member2 from 2 to 1.
        tap(game, right(game, 1));
        assertEquals("2", text(game, R.id.member1));
        assertEquals("1", text(game, R.id.member2));
        assertEquals(colour(game, R.drawable.shaperoot), colour(view(game, "forth2")));

        tap(game, wrong(game, 1));
        // After player 1's own miss, player 1's next right answer leaves member1 at 1 rather than
        // 3, and the following one brings it back to 2.
        tap(game, right(game, 1));
        assertEquals("1", text(game, R.id.member1));
        tap(game, right(game, 1));
        assertEquals("2", text(game, R.id.member1));
    }

    @Test
    public void everyOperationAndLevelOffersTheTrueAnswerToBothPlayers() {
        // home is started once and its static operation and level are then set directly, so each
        // duel below is built without an intent from learning.
        startHome();
        for (home.whichone = 1; home.whichone <= 6; home.whichone++) {
            for (home.select_level = 1; home.select_level <= 3; home.select_level++) {
                ActivityController<duel> controller = Robolectric.buildActivity(duel.class).setup();
                for (int score = 1; score <= 15; score++)
                    tap(controller.get(), right(controller.get(), 2));
                assertEquals("15", text(controller.get(), R.id.member2));
                controller.pause().stop().destroy();
            }
        }
    }
}
