// Stand-in for the maker's ad service (not served by any registry): the main pages CoreManager is told about.
package com.viterbi.basecore;

public enum PageType {
    PAGE_ONE, PAGE_TWO, PAGE_THREE, PAGE_MY
}
