/*
 * Supplies a view pager with fragments and their tab titles from two parallel lists, each position
 * in one matching the same position in the other.
 */
package com.Galvivo.Math.MathGames;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SectionPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> allfragment=new ArrayList<>();
    private final List<String> alltitle=new ArrayList<>();

    public SectionPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return allfragment.get(position);
    }

    /**
     * Appends to both lists in one step, which keeps title i paired with fragment i; getCount
     * follows the fragment list.
     */
    public void addfragment(Fragment fragment,String title){
        allfragment.add(fragment);
        alltitle.add(title);
    }
    @Override
    public CharSequence getPageTitle(int position) {
        return alltitle.get(position);
    }

    @Override
    public int getCount() {
        return allfragment.size();
    }
}
