/*
 * Shows order counts and money totals for a date range chosen by tabs or by a custom dialog. Every
 * path writes start and end dates as yyyy-MM-dd strings into AnalyticsViewModel and then calls
 * loadFromApi. The view model's LiveData delivers the response, which fills the counters and hides
 * the progress bar. The Custom tab opens a bottom sheet whose date fields are edited through a
 * DatePickerDialog, and calendarListener writes the picked date into whichever field isStartDate
 * names. Today's range is loaded as soon as the view is created.
 */
package bd.com.evaly.efoodmerchant.ui.analytics;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bd.com.evaly.efoodmerchant.R;
import bd.com.evaly.efoodmerchant.databinding.DialogDateFilterBinding;
import bd.com.evaly.efoodmerchant.databinding.FragmentAnalyticsBinding;
import bd.com.evaly.efoodmerchant.utils.Utils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AnalyticsFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentAnalyticsBinding binding;
    private AnalyticsViewModel viewModel;
    private DialogDateFilterBinding dialogBinding;
    /**
     * isStartDate decides which dialog field the next picked date fills. isChanged is set by any
     * edit in the custom dialog and cleared by the preset tabs; closing the dialog unchanged
     * returns to Today.
     */
    private boolean isStartDate = true, isChanged = false;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to the fragment, so the chosen range survives recreation of the
        // view.
        viewModel = new ViewModelProvider(this).get(AnalyticsViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAnalyticsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.swipeRefresh.setOnRefreshListener(this);
        binding.toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // The progress bar is shown on every selection and is hidden only when the
                // LiveData emits.
                binding.progressBar.setVisibility(View.VISIBLE);

                // A tab with no text falls back to Today.
                if (tab.getText() == null) {
                    loadToday();
                    return;
                }

                String text = tab.getText().toString();

                // Today returns early because loadToday already calls loadFromApi.
                if (text.equals("Today")) {
                    isChanged = false;
                    loadToday();
                    return;
                } else if (text.equals("Yesterday")) {

                    isChanged = false;
                    String day = getDateByDay(-1);
                    viewModel.setStartDate(day);
                    viewModel.setEndDate(day);
                } else if (text.equals("Week")) {

                    isChanged = false;
                    // Week runs from seven days back up to today; for example, on the 10th it
                    // covers the 3rd to the 10th.
                    String day = getDateByDay(-7);
                    String today = getDateByDay(0);
                    viewModel.setStartDate(day);
                    viewModel.setEndDate(today);

                } else if (text.equals("Month")) {

                    isChanged = false;
                    // getDateByDay(-30) goes back one calendar month, not 30 days; for example, 15
                    // May gives 15 April.
                    String day = getDateByDay(-30);
                    String today = getDateByDay(0);
                    viewModel.setStartDate(day);
                    viewModel.setEndDate(today);

                } else if (text.equals("Custom")) {
                    showFilterDialog();
                }

                viewModel.loadFromApi();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // onTabSelected does not fire for a tab that is already selected, so reselecting
                // Custom has to reopen the dialog here.
                if (tab.getText() != null && tab.getText().equals("Custom")) {
                    showFilterDialog();
                }

            }
        });

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is registered again with each new view.
        viewModel.getLiveData().observe(getViewLifecycleOwner(), response -> {
            binding.progressBar.setVisibility(View.GONE);
            binding.totalOrders.setText(String.format("%d",response.getTotalOrder()));

            binding.accepted.setText(String.format("%d",response.getCounts().getAccepted()));
            binding.confirmed.setText(String.format("%d",response.getCounts().getConfirmed()));
            binding.delivered.setText(String.format("%d",response.getCounts().getDelivered()));
            binding.placed.setText(String.format("%d",response.getCounts().getPlaced()));
            binding.canceled.setText(String.format("%d",response.getCounts().getCanceled()));
            binding.assigned.setText(String.format("%d",response.getCounts().getAssigned()));
            binding.pickedUp.setText(String.format("%d",response.getCounts().getPickedUp()));

            binding.orderedAmount.setText(Utils.formatPriceSymbol(response.getOrderedAmount()));
            binding.deliveredAmount.setText(Utils.formatPriceSymbol(response.getDeliveredAmount()));
            binding.paidWithCash.setText(Utils.formatPriceSymbol(response.getPaidWithCash()));
            binding.paidWithBalance.setText(Utils.formatPriceSymbol(response.getPaidWithBalance()));


        });

        loadToday();

    }

    /**
     * DatePickerDialog supplies a zero-based month, which matches Calendar.MONTH. Only the date
     * fields are replaced on the current time. If no dialog has been opened yet, the picked date
     * is dropped.
     */
    DatePickerDialog.OnDateSetListener calendarListener = (view, year, month, dayOfMonth) -> {
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, dayOfMonth);
        
        if (dialogBinding == null) return;

        if (isStartDate) {

            dialogBinding.startDate.setText(formatDate(calendar.getTime()));
            showGlitch(true, false);
            isChanged = true;
        }
        else {

            dialogBinding.endDate.setText(formatDate(calendar.getTime()));
            showGlitch(false, true);
            isChanged = true;

        }

    };

    /**
     * Each chosen field briefly gets the input_brd background, and 200 ms later the input_brd_red
     * background is set, giving a visible flash.
     */
    private void showGlitch(boolean startDate, boolean endDate) {

        if (startDate) {
            dialogBinding.startDate.setBackground(getResources().getDrawable(R.drawable.input_brd));

            dialogBinding.startDate.postDelayed(() ->{
                dialogBinding.startDate.setBackground(getResources().getDrawable(R.drawable.input_brd_red));
            }, 200);
        }

        if (endDate) {
            dialogBinding.endDate.setBackground(getResources().getDrawable(R.drawable.input_brd));

            dialogBinding.endDate.postDelayed(() ->{
                dialogBinding.endDate.setBackground(getResources().getDrawable(R.drawable.input_brd_red));
            }, 200);
        }

    }

    private void showFilterDialog() {

        // A fresh binding is made each time the dialog opens, so calendarListener and showGlitch
        // always act on the newest dialog.
        dialogBinding = DialogDateFilterBinding.inflate(LayoutInflater.from(getActivity()));
        
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.TransparentInputBottomSheetDialog);
        bottomSheetDialog.setContentView(dialogBinding.getRoot());
        // The sheet cannot be cancelled, so it is left only through submit or close.
        bottomSheetDialog.setCancelable(false);

        // Both fields start from the view model's current range, or from today when a date is
        // unset.
        if (viewModel.getStartDate() == null) {
            String today = getDateByDay(0);
            dialogBinding.startDate.setText(today);
        } else {
            dialogBinding.startDate.setText(viewModel.getStartDate());
        }

        if (viewModel.getEndDate() == null) {
            String today = getDateByDay(0);
            dialogBinding.endDate.setText(today);
        } else {
            dialogBinding.endDate.setText(viewModel.getEndDate());
        }
        
        
        dialogBinding.startDate.setOnClickListener(v -> {
            isStartDate = true;
            openCalendarDialog(dialogBinding.startDate.getText().toString());
        });
        
        dialogBinding.endDate.setOnClickListener(v -> {
            isStartDate = false;
            openCalendarDialog(dialogBinding.endDate.getText().toString());
        });
        
        // Submit copies the trimmed field texts into the view model and reloads; isChanged is not
        // reset here.
        dialogBinding.submit.setOnClickListener(v -> {

            bottomSheetDialog.dismiss();

            binding.progressBar.setVisibility(View.VISIBLE);
            
            viewModel.setStartDate(dialogBinding.startDate.getText().toString().trim());
            viewModel.setEndDate(dialogBinding.endDate.getText().toString().trim());
            viewModel.loadFromApi();
        });

        dialogBinding.lastMonth.setOnClickListener(v -> {
            // Last month, for example in May: 1 April to 30 April.
            dialogBinding.startDate.setText(getFirstDateOfMonth(-1));
            dialogBinding.endDate.setText(getLastDateOfMonth(-1));
            showGlitch(true, true);
            isChanged = true;
        });

        dialogBinding.last3Months.setOnClickListener(v -> {
            // Last three months, for example in May: 1 February to 30 April.
            dialogBinding.startDate.setText(getFirstDateOfMonth(-3));
            dialogBinding.endDate.setText(getLastDateOfMonth(-1));
            showGlitch(true, true);
            isChanged = true;
        });

        dialogBinding.thisYear.setOnClickListener(v -> {
            // This year covers 1 January of the current year through today.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            dialogBinding.startDate.setText(formatDate(calendar.getTime()));
            dialogBinding.endDate.setText(getDateByDay(0));
            showGlitch(true, true);
            isChanged = true;
        });

        dialogBinding.lifeTime.setOnClickListener(v -> {
            String today = getDateByDay(0);
            dialogBinding.startDate.setText("2020-07-07");
            dialogBinding.endDate.setText(today);
            showGlitch(true, true);
            isChanged = true;
        });

        // When nothing was edited, closing selects the first tab, Today, and onTabSelected
        // reloads. When dates were edited, the Custom tab and the view model's previous range
        // stay; edits that were not submitted are dropped.
        dialogBinding.closeBtn.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            if (!isChanged){
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0));
            }
        });
        
        bottomSheetDialog.show();
    }

    /**
     * The field text must be in yyyy-MM-dd form. The fields are only filled with formatDate output
     * or with strings from the view model.
     */
    private void openCalendarDialog(String date) {

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(formatDateFromString(date));

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(),
                R.style.DatePickerTheme,
                calendarListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();

    }

    private void loadToday() {
        String today = getDateByDay(0);
        viewModel.setStartDate(today);
        viewModel.setEndDate(today);
        viewModel.loadFromApi();
    }

    private String formatDate(Date date) {
        // All dates use yyyy-MM-dd in Latin digits whatever the device's language, the form sent
        // to the view model and parsed back by the calendar.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return format.format(date);
    }

    /**
     * Returns null when the text does not parse, after printing the error.
     */
    private Date formatDateFromString(String date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Date date1 = null;
        try {
            date1 =  format.parse(date);
        }catch (ParseException e){
            e.printStackTrace();
        }
        return date1;
    }

    /**
     * Offsets from -1 to -29 subtract days. Offsets of -30 or less become whole months through
     * integer division: -30 gives -1 month, -45 gives -1 and -60 gives -2. Zero or any positive
     * value returns today.
     */
    public String getDateByDay(int numberOfDay) {
        Date result;
        Calendar cal = Calendar.getInstance();

        if(numberOfDay <= -30){
            cal.add(Calendar.MONTH, numberOfDay/30);
            result = cal.getTime();
        }else if(numberOfDay < 0){
            cal.add(Calendar.DATE, numberOfDay);
            result = cal.getTime();
        }else {
            result = cal.getTime();
        }

        return formatDate(result);
    }

    /**
     * Moves to day 1 of the current month, then shifts by prevMonth months; -1 in May gives 1
     * April.
     */
    public String getFirstDateOfMonth(int prevMonth){
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, prevMonth);
        return formatDate(c.getTime());
    }

    /**
     * Shifts by prevMonth months first, then takes that month's actual last day. For example, from
     * March in a leap year, -1 gives 29 February.
     */
    public String getLastDateOfMonth(int prevMonth){
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, prevMonth);
        int lastDate = c.getActualMaximum(Calendar.DATE);
        c.set(Calendar.DAY_OF_MONTH, lastDate);

        return formatDate(c.getTime());
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is cleared at once and the progress bar is not shown. The reload
        // reuses the range already held in the view model.
        binding.swipeRefresh.setRefreshing(false);
        viewModel.loadFromApi();

    }
}
