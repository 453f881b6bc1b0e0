/*
 * Shows a paged list of events with a pet filter spinner, swipe-to-refresh and dismiss-with-undo.
 * In onViewCreated the recycler is set up, then the pets-and-devices data is observed. When both
 * lists are non-empty, the filters are shown and the paged events are observed once and fed into
 * the adapter. A load-state listener drives the progress bar and the empty view, and passes the
 * first loaded item to EventsUtils once appending is idle. The binding exists only between
 * onCreateView and onDestroyView, and onDestroyView removes the listener and detaches the adapter.
 */
package com.tordavio.client.features.events.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EventsBinding
import app.events.utils.EventsUtils
import app.petoptions.PetOptionAdapter
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.events.model.Event
import com.tordavio.wagz.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import resource.Resource

class EventsFragment : EventsFragmentBase(), EventsAdapter.EventClickListener {

    private var _binding: EventsBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because `_binding` is null there.
     */
    private val binding get() = _binding!!

    private val owner = this

    /**
     * Scoped to this fragment's own ViewModelStore, so the view model outlives view recreation but
     * not the fragment.
     */
    private val viewModel by createViewModelLazy(
        EventsViewModel::class,
        { owner.viewModelStore },
        {
            (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        },
        factoryProducer = {
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
        }
    )

    /**
     * Created once per fragment instance, so it outlives each view and has to be unhooked in
     * onDestroyView.
     */
    private val adapter = EventsAdapter(this)

    /**
     * Kept so onDestroyView can remove the exact lambda instance that was registered.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null

    private fun isViewAlive() = isAdded && !isDetached

    // Scrolls to the top once the list has been laid out again.
    private fun scrollToTop() {
        binding.notificationsRecycler.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.notificationsRecycler.scrollToPosition(0)
                // Removes itself so the scroll happens only on the first layout after a pet is
                // selected.
                binding.notificationsRecycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })
    }

    private fun showEmpty(hideFilters: Boolean) {
        binding.emptyView.visibility = View.VISIBLE
        // With `hideFilters` false the spinner stays visible, so the user can still switch pets.
        if (hideFilters) setFilterVisibility(false)
    }

    private fun setFilterVisibility(visible: Boolean) {
        binding.filterBy.visibility = if (visible) View.VISIBLE else View.GONE
        binding.petsSpinner.visibility = if (visible) View.VISIBLE else View.GONE
        binding.separator.visibility = if (visible) View.VISIBLE else View.GONE
        // The swipe-refresh layout holds the list, so hiding the filters hides the list as well.
        binding.swipeRefreshLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onRefresh() {
        // Stops the swipe spinner at once; the progress bar driven by the load states shows the
        // reload instead.
        binding.swipeRefreshLayout.isRefreshing = false
        viewModel.refresh()
    }

    /**
     * Deletion is deferred until the snackbar is dismissed. The row is only marked and redrawn
     * here. If undo is tapped, the callback is removed before dismissal fires, so no delete or
     * analytics event happens.
     */
    override fun onEventAction(notification: Event, position: Int) {
        val callback = object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                super.onDismissed(transientBottomBar, event)
                // The snackbar can be dismissed after the fragment has left, and `binding` would
                // then throw.
                if (!isViewAlive()) return

                binding.progressBar.visibility = View.VISIBLE
                viewModel.deleteNotification(notification)

                WagzAnalytics.instance.actionEvent(
                    "notification_removed",
                    Pair("notificationId", notification.id.toString()),
                    Pair("petId", notification.petId.toString())
                )
            }
        }
        notification.markedForDeletion = true
        adapter.notifyItemChanged(position)

        val snackBar = Snackbar.make(
            binding.notificationsRecycler,
            R.string.events_event_dismissed,
            Snackbar.LENGTH_LONG
        )
        snackBar.setAction(R.string.button_undismiss) {
            snackBar.removeCallback(callback)
            notification.markedForDeletion = false
            adapter.notifyItemChanged(position)
        }
        snackBar.addCallback(callback)
        snackBar.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = EventsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadStateListener?.let { adapter.removeLoadStateListener(it) }
        loadStateListener = null
        // Detaches the long-lived adapter so it stops referencing the destroyed RecyclerView.
        binding.notificationsRecycler.adapter = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        WagzAnalytics.instance.screenView("notifications")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.notificationsRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@EventsFragment.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            setHasFixedSize(true)
        }

        viewModel.petsAndDevices.observe(viewLifecycleOwner) { petsAndDevices ->
            binding.progressBar.visibility = if (petsAndDevices is Resource.Loading) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Filters are hidden on every emission and shown again only for valid data. A Loading
            // emission without data therefore leaves them hidden.
            setFilterVisibility(false)
            petsAndDevices.data?.also {
                if (it.pets.isNullOrEmpty() || it.devices.isNullOrEmpty()) {
                    showEmpty(true)
                    return@observe
                }
                setFilterVisibility(true)
                // Pets and devices emit again as their caches refresh; the events are observed once.
                if (viewModel.eventsPagingData.hasObservers()) return@observe
                viewModel.eventsPagingData.observe(viewLifecycleOwner) { notifications ->
                    adapter.submitData(viewLifecycleOwner.lifecycle, notifications)
                }
            }
        }

        // The empty view appears only when the source refresh has finished, the end of appending
        // is reached and the adapter holds zero items. For example, a selected pet with no events
        // gives that result.
        val listener: (CombinedLoadStates) -> Unit = {
            binding.progressBar.visibility = if (it.refresh is LoadState.Loading) {
                View.VISIBLE
            } else {
                View.GONE
            }

            if (it.source.refresh is LoadState.NotLoading
                && it.append.endOfPaginationReached && adapter.itemCount == 0
            ) {
                // False keeps the filters visible so another pet can be chosen.
                showEmpty(false)
            } else {
                binding.emptyView.visibility = View.GONE
            }

            if (it.source.append is LoadState.NotLoading) {
                // `firstOrNull` passes null when the snapshot is empty.
                EventsUtils.clearUnreadNotification(adapter.snapshot().firstOrNull())
            }
        }
        loadStateListener = listener
        adapter.addLoadStateListener(listener)

        val petOptionAdapter = PetOptionAdapter()
        binding.petsSpinner.adapter = petOptionAdapter
        binding.petsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Spinner items are pairs, and only the first value is passed on as the refresh key.
                val petOption = parent.getItemAtPosition(position) as Pair<Int, String>
                viewModel.setRefreshKey(petOption.first)
                // The new key produces a fresh list, so the scroll waits for its next layout.
                scrollToTop()
            }

            override fun onNothingSelected(view: AdapterView<*>?) {
            }
        }

        // Each emission replaces all spinner options.
        viewModel.petOptions.observe(viewLifecycleOwner, petOptionAdapter::replaceOptions)
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }
        // Called after the observer is registered. Its result feeds the petsAndDevices observer
        // above, which then starts observing the events.
        viewModel.fetchPetsAndDevices()
    }
}
