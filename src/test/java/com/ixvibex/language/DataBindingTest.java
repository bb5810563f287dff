/*
 * Robolectric tests of the bindings and of DataBinderMapperImpl. Inflating fra_main_my must yield
 * the hand-written Impl, with its fields wired and its click listener reaching the rows. The
 * mapper must check root tags, map tag strings to layout ids, and map BR ids to names.
 */
package com.ixvibex.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.ixvibex.language.databinding.FraMainMyBinding;
import com.ixvibex.language.databinding.FraMainMyBindingImpl;
import com.kktk.kouyuwdx.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Test
    public void inflatedLayoutGetsItsBindingAndClicks() {
        FraMainMyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fra_main_my, null, false);
        // DataBindingUtil.inflate goes through the registered mapper, so this check shows
        // fra_main_my maps to FraMainMyBindingImpl.
        assertTrue(binding instanceof FraMainMyBindingImpl);
        // assertSame shows the field holds the very view in the inflated tree.
        assertSame(binding.getRoot().findViewById(R.id.st_gxh), binding.stGxh);
        List<Integer> clicked = new ArrayList<>();
        binding.setOnClickListener(v -> clicked.add(v.getId()));
        binding.getRoot().findViewById(R.id.ll_mine_about_us).performClick();
        binding.getRoot().findViewById(R.id.ll_mine_tiaokuan).performClick();
        // Only the two clicked rows record their ids, in click order, which shows the one listener
        // reached each of them.
        assertEquals(List.of(R.id.ll_mine_about_us, R.id.ll_mine_tiaokuan), clicked);
    }

    @Test
    public void mapperChecksTheRootTag() {
        View view = new View(context);
        // A tag for a different layout: the mapper must refuse it and name both the expected
        // layout and the tag it found.
        view.setTag("layout/item_word_0");
        try {
            mapper.getDataBinder(null, view, R.layout.item_book);
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("item_book") && e.getMessage().contains("layout/item_word_0"));
        }
        // With no tag at all, the failure is a RuntimeException with a fixed message.
        view.setTag(null);
        try {
            mapper.getDataBinder(null, view, R.layout.item_book);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // Checked while the tag is still null: an unknown layout id gives null before any tag
        // check, and an empty view array for a known layout also gives null.
        assertNull(mapper.getDataBinder(null, view, R.layout.abc_action_menu_layout));
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.item_book));
    }

    @Test
    public void mapperLooksUpTagsAndBrIds() {
        // getLayoutId maps a root tag string back to its layout id; an unknown tag or null gives
        // 0.
        assertEquals(R.layout.item_speed, mapper.getLayoutId("layout/item_speed_0"));
        assertEquals(0, mapper.getLayoutId("layout/other_0"));
        assertEquals(0, mapper.getLayoutId(null));
        // BR ids 1 and 2 name two variables whose spellings differ only in case; id 3 has no name
        // and gives null.
        assertEquals("onCLickListener", mapper.convertBrIdToString(1));
        assertEquals("onClickListener", mapper.convertBrIdToString(2));
        assertNull(mapper.convertBrIdToString(3));
    }
}
