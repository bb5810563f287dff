// Stand-in for the databinding runtime's mapper of the com.viterbi.common module (not served by any registry here): no layouts here.
package com.viterbi.common;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
