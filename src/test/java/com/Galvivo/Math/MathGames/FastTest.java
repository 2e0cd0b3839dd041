/*
 * Tests of the timed fast game, which reuse TrueFalseTest's right and wrong buttons. The tests
 * cover a round that is missed and then answered, rounds that run out of time, the countdown for
 * each operation, and a stale tap. They also check that a paused screen stops the timer and that
 * full games are judged right at every operation and level.
 */
package com.Galvivo.Math.MathGames;

import static com.Galvivo.Math.MathGames.TrueFalseTest.right;
import static com.Galvivo.Math.MathGames.TrueFalseTest.wrong;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class FastTest extends Host {

    @Test
    public void roundsAnsweredMissedAndTimedOutAreCountedInTheResult() {
        fast game = press(openLearning(1), R.id.fast, fast.class);
        // A wrong tap followed by the right one still counts the first round as false, so its
        // circle turns red.
        game.findViewById(wrong(game)).performClick();
        game.findViewById(right(game)).performClick();
        assertEquals(colour(game, R.drawable.shapeoval_red), colour(view(game, "cercle1_player")));
        for (int round = 2; round <= 10; round++) {
            game.findViewById(right(game)).performClick();
            assertEquals(colour(game, R.drawable.shapeoval_green), colour(view(game, "cercle" + round + "_player")));
        }
        // Operation 1 counts down 8 seconds, so 5 × 8000 ms plus 1000 ms of slack lets rounds 11
        // to 15 expire, giving 9 correct, 1 false and 5 unanswered.
        later(5 * 8000 + 1000);
        // A round that runs out of time leaves its circle white.
        assertEquals(colour(game, R.drawable.shapeoval_white), colour(view(game, "cercle11_player")));
        assertEquals("Correct answers: 9\nFalse answers: 1\nUnanswered questions: 5", result());
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void eachOperationHasItsCountdown() {
        // Countdown lengths in seconds for operations 1 to 6, indexed by operation - 1.
        int[] seconds = {8, 10, 10, 12, 10, 8};
        for (int operation = 1; operation <= 6; operation++) {
            fast game = startGame(fast.class, operation, 1).get();
            assertEquals(1, game.round);
            // The round is still 1 at 1.5 s before expiry and moves to 2 after 1.5 s more, with
            // neither counter raised.
            later(seconds[operation - 1] * 1000 - 1500);
            assertEquals(1, game.round);
            later(1500);
            assertEquals(2, game.round);
            assertEquals(0, game.correct_ans + game.wrong_ans);
            game.finish();
        }
    }

    @Test
    public void aWrongTapOnATimedOutQuestionDoesNotCountAgainstTheNext() {
        // Operation 3 counts down 10 s, so after the 10000 ms wait the game is on round 2, and the
        // earlier wrong tap must not make round 2 red.
        fast game = startGame(fast.class, 3, 2).get();
        game.findViewById(wrong(game)).performClick();
        later(10000);
        game.findViewById(right(game)).performClick();
        assertEquals(colour(game, R.drawable.shapeoval_green), colour(view(game, "cercle2_player")));
    }

    @Test
    public void leavingTheScreenStopsTheCountdown() {
        ActivityController<fast> controller = startGame(fast.class, 4, 3);
        // After pause, a full minute passes without round 1 ending.
        controller.pause();
        later(60000);
        assertEquals(1, controller.get().round);
    }

    @Test
    public void everyOperationAndLevelIsJudgedByTheEquationShown() {
        for (int operation = 1; operation <= 6; operation++) {
            for (int level = 1; level <= 3; level++) {
                fast game = startGame(fast.class, operation, level).get();
                for (int round = 1; round <= 15; round++)
                    game.findViewById(right(game)).performClick();
                assertEquals("Correct answers: 15\nFalse answers: 0\nUnanswered questions: 0", result());
                game.finish();
            }
        }
    }
}
