/*
 * Shows a searchable checklist of strings and sends the checked ones back to the caller.
 * createIntent packs a title, the items and the already checked items into extras. onCreate reads
 * these extras back into a FilterAdapter, and the search field in the menu sends its text to
 * adapter.filter. Back, up and save each end in finishWithResult, which returns the adapter's
 * checked items under KEY_CHECKED with RESULT_OK.
 */
package com.tordavio.client.ui.activity;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ToolbarActivity;

import app.databinding.ToolbarListBinding;

import com.tordavio.wagz.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.petoptions.FilterAdapter;

import ui.avatar.DividerItemDecoration2;

import app.common2.UiUtils;

public class FilterActivity extends ToolbarActivity {

    private ToolbarListBinding binding;
    private FilterAdapter adapter;


    /**
     * Converts both lists to String arrays for the extras; list and checkedList must be non-null,
     * because toArray is called on each.
     */
    public static Intent createIntent(Activity activity, String title, List<String> list, List<String> checkedList) {
        Intent intent = new Intent(activity, FilterActivity.class);
        intent.putExtra("KEY_TITLE", title);
        intent.putExtra("KEY_ITEMS", list.toArray(new String[0]));
        intent.putExtra("KEY_CHECKED", checkedList.toArray(new String[0]));
        return intent;
    }

    private List<String> getCheckedItems() {
        // Copies into an ArrayList because Arrays.asList gives a list of fixed size. If the extra
        // is missing, getStringArrayExtra returns null and this call throws, so the activity must
        // be started with these extras.
        return new ArrayList<>(Arrays.asList(getIntent().getStringArrayExtra("KEY_CHECKED")));

    }

    private List<String> getItems() {
        return new ArrayList<>(Arrays.asList(getIntent().getStringArrayExtra("KEY_ITEMS")));
    }

    private String getIntentTitle() {
        return getIntent().getStringExtra("KEY_TITLE");
    }

    private void finishWithResult() {
        Intent intent = new Intent();
        // Uses the same key as the input extra, so the caller reads the result under KEY_CHECKED.
        intent.putExtra("KEY_CHECKED", adapter.getCheckedItems());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }


    @Override
    public void onBackPressed() {
        // Sets the result first, because super.onBackPressed would otherwise close the screen
        // without one.
        finishWithResult();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        UiUtils.setupToolbar(this, binding.toolbar);
        binding.toolbar.setTitle(getIntentTitle());

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        RecyclerView list = findViewById(R.id.filter_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        DividerItemDecoration2 dividerItemDecoration = new DividerItemDecoration2(this);

        list.addItemDecoration(dividerItemDecoration);
        list.setLayoutManager(layoutManager);

        // Gives the adapter fresh copies of both extras, so its changes never reach the intent's
        // arrays.
        this.adapter = new FilterAdapter(getItems(), getCheckedItems());
        list.setAdapter(adapter);

        list.addOnScrollListener(UiUtils.createScrollListener(binding.appBar));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_filter, menu);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        // If either service or view is missing, the search item still appears but typing filters
        // nothing.
        if (searchView != null && searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    // Filters on every keystroke as well as on submit, so the list narrows while
                    // the user types; returning true marks the event as handled.
                    adapter.filter(newText);
                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    adapter.filter(query);
                    return true;
                }
            });
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through the same path as back, so it also returns the checked
            // items.
            onBackPressed();
            return true;
        }
        // Save returns the result directly, without going through super.onBackPressed.
        if (item.getItemId() == R.id.save) {
            finishWithResult();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
