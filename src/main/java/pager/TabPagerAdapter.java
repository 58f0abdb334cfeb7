/*
 * Pager adapter that reads its pages and titles from the owning DecodeFragment on every call,
 * through the static getFragments and getTabTitles. Both lists are indexed by the same position,
 * so they must stay the same length and in step.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import flc.ast.fragment.DecodeFragment;

/** The tab pages of the decode page, with their titles. */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final DecodeFragment fragment;

    /**
     * behavior is passed straight to FragmentPagerAdapter, which uses it to decide how off-screen
     * pages are handled.
     */
    public TabPagerAdapter(DecodeFragment fragment, FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position past the end of the list throws, so getCount must report the size of this
        // same list.
        return DecodeFragment.getFragments(fragment).get(position);
    }

    @Override
    public int getCount() {
        return DecodeFragment.getFragments(fragment).size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return DecodeFragment.getTabTitles(fragment).get(position);
    }
}
