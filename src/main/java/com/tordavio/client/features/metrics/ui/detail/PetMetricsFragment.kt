/*
 * Shows one pet's metrics screen: trend cards, a daily activity list, a PrinoTec usage list and a
 * rankings comparison, each filled from the activity-scoped PetMetricsViewModel. The view is
 * inflated in onCreateView, then setupViews wires the toolbar, the up button and the four
 * adapters, and setState registers one LiveData observer per data stream; each observer fills its
 * adapter and reveals its hidden section. Taps on trend cards come back through
 * MetricsTrendAdapter.MetricsTrendListener and either navigate to an info screen or ask the view
 * model for new data, which returns through those same observers. The binding exists only between
 * onCreateView and onDestroyView, so every requireBinding use must fall in that window.
 */
package com.tordavio.client.features.metrics.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PetMetricsBinding
import com.tordavio.client.features.analytics.model.WagzAnalytics
import com.tordavio.client.features.metrics.model.MetricsCollarIntervalEnum
import com.tordavio.client.features.metrics.model.MetricsPrinoTecIntervalEnum
import com.tordavio.client.features.metrics.model.MetricsTrendCardTypeEnum
import com.tordavio.client.features.metrics.model.RankingAge
import com.tordavio.client.features.metrics.ui.rankings.RankingsAdapter
import com.tordavio.client.features.pets.ui.settings.PetSettingsActivity
import com.tordavio.client.model.Pet
import com.tordavio.client.model.SPECIES
import com.tordavio.wagz.R
import ui.setLinks

class PetMetricsFragment : Hilt_BasePetMetricsFragment(), MetricsTrendAdapter.MetricsTrendListener {
  /**
   * Cleared in onDestroyView so the fragment keeps no views after its view is gone; requireBinding
   * asserts non-null, so it is only valid while the view exists.
   */
  private var binding: PetMetricsBinding? = null
  private val requireBinding get() = binding!!
  /**
   * Scoped to the host activity, so any fragment of the same activity that asks for
   * PetMetricsViewModel gets this same instance and its LiveData.
   */
  private val viewModel by activityViewModels<PetMetricsViewModel>()
  private val navArgs by navArgs<PetMetricsFragmentArgs>()

  private lateinit var trendsAdapter: MetricsTrendAdapter
  private lateinit var dailyActivitiesAdapter: MetricsDailyAdapter
  private lateinit var dailyPrinoTecUsageAdapter: MetricsDailyAdapter
  private lateinit var rankingsAdapter: RankingsAdapter
  private var pet: Pet? = null
  /**
   * lateinit and assigned only inside the petLiveData observer.
   */
  private lateinit var petSpecies: String

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager attaches the returned root itself.
    binding = PetMetricsBinding.inflate(inflater, container, false)
    return requireBinding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onResume() {
    super.onResume()
    WagzAnalytics.instance.screenView("pet_metrics")
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    setState()
  }

  private fun setupViews() {
    val navController = findNavController()
    val appBarConfiguration = AppBarConfiguration.Builder().build()
    requireBinding.toolbar.setupWithNavController(navController, appBarConfiguration)

    // Bound to viewLifecycleOwner at RESUMED, so the provider is active only while resumed and is
    // removed with the view; it adds no items and only consumes android.R.id.home.
    requireActivity().addMenuProvider(object : MenuProvider {
      override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
      }

      override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
          requireActivity().onBackPressed()
          return true
        }

        return false
      }
    }, viewLifecycleOwner, Lifecycle.State.RESUMED)

    (requireActivity() as AppCompatActivity).apply {
      // Making the toolbar the support action bar with home-as-up is what produces the
      // android.R.id.home item handled by the provider above.
      setSupportActionBar(requireBinding.toolbar)
      supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    trendsAdapter = MetricsTrendAdapter(this)
    with(requireBinding.healthTrendsList) {
      // Trend cards scroll horizontally with partly visible neighbours; the other lists keep
      // whatever layout manager the layout gives them.
      layoutManager = RankingsLayoutManager(requireActivity())
      adapter = trendsAdapter
    }

    dailyActivitiesAdapter = MetricsDailyAdapter()
    with(requireBinding.dailyActivitiesList) {
      adapter = dailyActivitiesAdapter
    }

    // Same adapter class as the daily activities list, but fed from getDailyPrinoTecItems instead
    // of getDailyMetricsItems.
    dailyPrinoTecUsageAdapter = MetricsDailyAdapter()
    with(requireBinding.prinotecUsageList) {
      adapter = dailyPrinoTecUsageAdapter
    }

    rankingsAdapter = RankingsAdapter(navArgs.petId)
    with(requireBinding.comparisonsList) {
      adapter = rankingsAdapter
    }

    with(requireBinding.changeFilters) {
      setOnClickListener {
        onRankingsFilterClick(it)
      }
    }
  }

  private fun onRankingsFilterClick(view: View) {
    navigateToRankingsFilter()
  }

  private fun navigateToRankingsFilter() {
    // Needs the filter LiveData to already hold a value when tapped; a missing breed or breed
    // group is sent as id 0.
    val filter = viewModel.rankingsFilterLiveData.value!!
    findNavController().navigate(
      PetMetricsDirectionsHolder.openRankingsFilter(
        filter.age?.label,
        filter.breed?.id ?: 0,
        filter.breedGroup?.id ?: 0
      )
    )
  }

  private fun setState() {
    // Every observer uses viewLifecycleOwner, so they detach on onDestroyView and are registered
    // again when a new view is created.
    viewModel.loadingFlagLiveData.observe(viewLifecycleOwner) { show ->
      requireBinding.progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    viewModel.petLiveData.observe(viewLifecycleOwner) {
      pet = it
      // Throws if the pet has no species. petSpecies stays uninitialised until this observer runs,
      // so onHealthAndHappinessClick throws if tapped first.
      petSpecies = it.species!!
      requireBinding.toolbar.title = getString(R.string.metrics_title, it.name)
      requireBinding.comparisonDesc.text = getString(R.string.metrics_pet_comparison_desc, it.name)
    }

    // The emitted id itself is unused; the heading is recomputed from hasPrinoTecForCat each time
    // the id changes.
    viewModel.getPrinoTecId().observe(viewLifecycleOwner) {
      requireBinding.activityTrends.text =
        getString(if (viewModel.hasPrinoTecForCat()) R.string.metrics_health_box_activity_trends else R.string.metrics_activity_trends)
    }

    // Collar metrics and PrinoTec visits both feed trendsAdapter, so whichever result arrives last
    // sets the trend cards.
    viewModel.metricsQueryResultLiveData.observe(viewLifecycleOwner) {
      trendsAdapter.updateMetrics(viewModel.getTrendItems(it.type))
      dailyActivitiesAdapter.updateMetrics(viewModel.getDailyMetricsItems())

      // The settings hint is shown here only for a positive device id; with deviceId 0 the hint
      // keeps its layout state unless a visit result shows it.
      if (navArgs.deviceId > 0) {
        requireBinding.customizeHint.text =
          getString(R.string.metrics_customize_hint, pet?.name)

        requireBinding.customizeHint.setLinks(
          getString(R.string.metrics_pet_settings) to View.OnClickListener {
            PetSettingsActivity.launch(
              requireContext(),
              navArgs.petId,
              navArgs.deviceId,
              SPECIES.DOG.label
            )
          },
          color = ContextCompat.getColor(requireContext(), R.color.pet_location_marker_segment),
          underline = false
        )
        requireBinding.customizeHint.visibility = View.VISIBLE
      }

      requireBinding.healthTrendsLayout.visibility = View.VISIBLE
      requireBinding.dailyActivitiesLayout.visibility = View.VISIBLE
    }

    // Unlike the collar branch, this shows the hint without checking navArgs.deviceId and leaves
    // the daily activities section as it is.
    viewModel.visitQueryResultLiveData.observe(viewLifecycleOwner) { result ->
      trendsAdapter.updateMetrics(viewModel.getTrendItems(result.type))
      val dailyListItems = viewModel.getDailyPrinoTecItems()
      dailyPrinoTecUsageAdapter.updateMetrics(dailyListItems)

      requireBinding.prinotecUsageLayout.visibility =
        View.VISIBLE

      requireBinding.customizeHint.text =
        getString(R.string.metrics_customize_hint, pet?.name)

      requireBinding.customizeHint.setLinks(
        getString(R.string.metrics_pet_settings) to View.OnClickListener {
          PetSettingsActivity.launch(
            requireContext(),
            navArgs.petId,
            viewModel.getPrinoTecId().value!!,
            SPECIES.CAT.label
          )
        },
        color = ContextCompat.getColor(requireContext(), R.color.pet_location_marker_segment),
        underline = false
      )
      requireBinding.customizeHint.visibility = View.VISIBLE
      requireBinding.healthTrendsLayout.visibility = View.VISIBLE
    }

    viewModel.rankingsResultLiveData.observe(viewLifecycleOwner) {
      rankingsAdapter.setRankings(it)
      requireBinding.comparisonLayout.visibility = View.VISIBLE
    }

    // Each filter emission relabels the age and breed fields and starts a new rankings fetch;
    // filter.age must be non-null for the label, and the result returns through
    // rankingsResultLiveData.
    viewModel.rankingsFilterLiveData.observe(viewLifecycleOwner) { filter ->
      requireBinding.ageValue.text = RankingAge.getLabelCapitalized(filter.age!!)
      requireBinding.dogTypeValue.text = filter.breedText
      viewModel.fetchPetRankings(
        navArgs.petId,
        filter.age?.label,
        filter.breed?.id,
        filter.breedGroup?.id,
      )
    }
  }

  override fun onHealthAndHappinessClick() {
    findNavController().navigate(
      PetMetricsDirectionsHolder.openHealthAndHappinessInfo(petSpecies)
    )
  }

  override fun onCompanionHoursClick() {
    // A pet not yet loaded counts as not a cat, so the info screen opens with false.
    findNavController().navigate(
      PetMetricsDirectionsHolder.openCompanionTimeInfo(pet?.isACat() == true)
    )
  }

  override fun onPrinoTecVisitsClick() {
    // Does nothing until a PrinoTec id is known; onPrinoTecWeightClick uses the same guard.
    val id = viewModel.getPrinoTecId().value ?: return
    findNavController().navigate(
      PetMetricsDirectionsHolder.openPrinoTecMeldaTix(id)
    )
  }

  override fun onPrinoTecWeightClick() {
    val id = viewModel.getPrinoTecId().value ?: return
    findNavController().navigate(
      PetMetricsDirectionsHolder.openPrinoTecWeightHistory(id)
    )
  }

  override fun onCollarIntervalClick(
    interval: MetricsCollarIntervalEnum,
    typeInterval: MetricsTrendCardTypeEnum,
  ) {
    // Only starts the request; the trend cards change later, when the view model's LiveData
    // observed in setState emits.
    updateCollarTrend(interval, typeInterval)
  }

  override fun onPrinoTecIntervalClick(
    interval: MetricsPrinoTecIntervalEnum,
    typeInterval: MetricsTrendCardTypeEnum,
  ) {
    updatePrinoTecTrend(interval, typeInterval)
  }

  private fun updateCollarTrend(
    interval: MetricsCollarIntervalEnum,
    typeInterval: MetricsTrendCardTypeEnum,
  ) {
    viewModel.getPetMetrics(navArgs.petId, interval, typeInterval)
  }

  private fun updatePrinoTecTrend(
    interval: MetricsPrinoTecIntervalEnum,
    typeInterval: MetricsTrendCardTypeEnum,
  ) {
    viewModel.getVisits(interval, typeInterval)
  }

  override fun onFitUnitsClick() {
    findNavController().navigate(R.id.openFitUnitsInfoFragment)
  }

  // Horizontal list whose items each take 80% of the list width.
  private class RankingsLayoutManager(
    activity: FragmentActivity,
  ) : LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
      // Called for each child as it is laid out; a RecyclerView 1000 px wide makes each card 800
      // px, and returning true means the params are never regenerated.
      lp.width = (width * 0.8).toInt()
      return true
    }
  }
}
