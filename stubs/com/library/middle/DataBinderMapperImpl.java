// Stand-in for the databinding runtime's mapper of the com.library.middle module (not served by any registry here): no layouts here.
package com.library.middle;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
