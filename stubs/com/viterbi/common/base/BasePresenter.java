// Stand-in for the maker's base framework (not served by any registry): the type every screen presenter is.
package com.viterbi.common.base;

public interface BasePresenter {
}
