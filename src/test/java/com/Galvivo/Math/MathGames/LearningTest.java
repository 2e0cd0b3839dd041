package com.Galvivo.Math.MathGames;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

public class LearningTest extends Host {

    @Test
    public void eachOperationButtonOpensLearningWithItsRulesOrTables() {
        for (int operation = 1; operation <= 6; operation++) {
            learning l = openLearning(operation);
            assertEquals(operation, home.whichone);
            assertEquals(l, learning.ap);
            assertEquals(operation >= 4 ? View.VISIBLE : View.GONE, l.findViewById(R.id.rules).getVisibility());
            assertEquals(operation == 3 ? View.VISIBLE : View.GONE, l.findViewById(R.id.pager).getVisibility());
        }
    }
}
