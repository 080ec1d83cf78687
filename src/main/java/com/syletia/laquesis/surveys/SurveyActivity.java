/*
 * Runs a paged survey whose SurveyData arrives as a Parcelable intent extra keyed by the
 * SurveyData simple class name, and finishes at once if that data or its id is missing. A
 * SurveyViewModel built from the data holds the current page, the answer entities and the
 * navigation, while SurveyRecyclerViewAdapter renders the current page's questions. Button clicks
 * and answer callbacks go into the view model, which calls back through a SurveyViewModelListener;
 * those callbacks redraw with refreshPage and rebuild the progress bar with updateProgress.
 * onCreate must find the views and create the adapter before refreshPage uses them, and it
 * attaches listeners only after the first page is drawn.
 */
package com.syletia.laquesis.surveys;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syletia.laquesis.common.Logger;
import com.syletia.laquesis.customviews.HorizontalPicker;
import com.syletia.laquesis.customviews.ProgressView;
import com.syletia.laquesis.domain.entities.Pages;
import com.syletia.laquesis.domain.entities.Questions;
import com.syletia.laquesis.domain.entities.SurveyData;
import com.syletia.laquesis.listener.ComponentInteractionListener;
import com.syletia.laquesis.surveys.adapters.SurveyRecyclerViewAdapter;
import com.syletia.laquesis.surveys.entities.SurveyAnswerEntity;
import com.syletia.laquesis.surveys.listeners.AnswerSelectedListener;
import com.syletia.laquesis.surveys.listeners.RecyclerViewItemListener;
import com.syletia.laquesis.surveys.utits.ButtonTitle;
import com.syletia.laquesis.surveys.utits.RecyclerViewItemType;
import com.syletia.laquesis.viewmodel.SurveyViewModel;
import com.syletia.laquesis.viewmodel.SurveyViewModelListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SurveyActivity extends AppCompatActivity implements
        NavigationListener, AnswerSelectedListener, RecyclerViewItemListener {

    /**
     * Progress segment sizes are raw pixel values passed straight to layout params and padding,
     * with no density scaling.
     */
    private static final int PROGRESS_VIEW_MARGIN = 20;
    private static final int PROGRESS_VIEW_HEIGHT = 20;
    private static final int PROGRESS_VIEW_PADDING = 20;
    /**
     * Enabled next controls are drawn fully opaque and disabled ones at 0.2; progress segments not
     * yet reached are drawn at 0.15.
     */
    private static final float OPAQUE_ALPHA = 1f;
    private static final float MEDIUM_ALPHA = 0.2f;
    private static final float LIGHT_ALPHA = 0.15f;
    private List<Pages> pages;
    private Button nextButton, backButton;
    private ImageView rightIcon, leftIcon;
    private TextView privacyText;
    private RecyclerView recyclerView;
    private LinearLayout progressLayout;
    /**
     * Index of the last page (page count minus one); refreshPage uses it to tell the last two
     * pages apart, and it is passed to the adapter.
     */
    private int totalPages;
    private SurveyRecyclerViewAdapter adapter;
    private View.OnTouchListener touchListener;
    private Context context;
    private SurveyViewModel viewModel;
    private ImageButton closeButton;
    private SurveyData surveyData;

    private void setupCloseButton() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        closeButton = findViewById(R.id.survey_close_btn);
        closeButton.setOnClickListener(this::onCloseClick);
    }

    private void initPages() {
        pages = loadPages();
        // An empty page list gives -1 here, which happens when loadPages has already called
        // finish.
        totalPages = pages.size() - 1;
    }

    private void refreshPage() {
        // The page order serves as the index. The next button's tag holds the DONE title resource
        // on the final page and NEXT elsewhere, and onButtonClick reads it back to choose the
        // action. The first and final pages hide the buttons, their icons and the progress bar.
        Pages page = viewModel.getPage();
        int index = viewModel.getPage().getOrder();
        nextButton.setText(getString(ButtonTitle.NEXT.getTitle()));
        nextButton.setTag(index == viewModel.getTotalPages() ? ButtonTitle.DONE.getTitle() : ButtonTitle.NEXT.getTitle());
        int visible = (index == 0 || index == viewModel.getTotalPages()) ? View.GONE : View.VISIBLE;
        nextButton.setVisibility(visible);
        backButton.setVisibility(visible);
        progressLayout.setVisibility(visible);
        rightIcon.setVisibility(nextButton.getVisibility());
        leftIcon.setVisibility(backButton.getVisibility());
        updatePrivacyText(index);

        // Only the first question decides whether next starts enabled; a required one disables it
        // until onViewsEnabled turns it on. With five pages, totalPages is 4, so order 0 gets the
        // start text, order 3 the done title and close text, order 4 the close text, and orders 1
        // and 2 the next title.
        if (page.getQuestions().size() > 0) {
            Questions questions = page.getQuestions().get(0);
            setNextEnabled(!questions.isRequired());

            if (index == 0) {
                questions.setNextButtonText(getString(R.string.laquesis_lets_start));
            } else if (index == totalPages - 1) {
                RecyclerViewItemType type = RecyclerViewItemType.fromString(questions.getType());
                // A question type that RecyclerViewItemType doesn't recognize returns before the
                // adapter gets the new page or is notified.
                if (type == null) {
                    return;
                }
                // On the second-to-last page the right icon is hidden in both branches; only a
                // static text page also hides the next button.
                if (type.equals(RecyclerViewItemType.STATICTEXT)) {
                    // static text page: the next button is hidden
                    rightIcon.setVisibility(View.GONE);
                    nextButton.setVisibility(View.GONE);
                } else {
                    rightIcon.setVisibility(View.GONE);
                    nextButton.setVisibility(View.VISIBLE);
                }
                nextButton.setText(getString(ButtonTitle.DONE.getTitle()));
                questions.setNextButtonText(getString(R.string.laquesis_close_button));
            } else if (index == totalPages) {
                questions.setNextButtonText(getString(R.string.laquesis_close_button));
            } else {
                questions.setNextButtonText(getString(ButtonTitle.NEXT.getTitle()));
            }

            adapter.setSurveyData(surveyData, page, viewModel.getEntities());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPress() {
        viewModel.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        viewModel.onDismiss();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call comes ahead of
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_surveys);
        initPages();
        // loadPages may already have called finish; stopping here means no view model or views are
        // built without data.
        if (isFinishing()) {
            return;
        }
        context = this;
        viewModel = new SurveyViewModel(surveyData);
        setupRecyclerView();
        setupCloseButton();
        refreshPage();
        setupListeners();
        viewModel.prepareData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_close_surveys, menu);
        return true;
    }

    @Override
    public void onDonePress(Map<String, SurveyAnswerEntity> surveyEntity) {
        adapter.setGoingNext(true);
        super.onBackPressed();
    }

    @Override
    public void onNextPress(Map<String, SurveyAnswerEntity> surveyEntity, int order) {
        // Clearing the recycled view pool makes the next page's items be created fresh instead of
        // reusing holders from the previous page.
        recyclerView.getRecycledViewPool().clear();
        viewModel.onNextPressed();
    }

    @Override
    public void onNextSelected() {
        // A simulated click routes through onButtonClick, so required answers are validated before
        // moving on.
        nextButton.performClick();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }

    @Override
    public void onViewsEnabled(boolean enable) {
        setNextEnabled(enable);
    }

    private List<Pages> loadPages() {
        surveyData = getIntent().getParcelableExtra(SurveyData.class.getSimpleName());
        // Missing data or a missing id finishes the activity, and onCreate stops there.
        if (surveyData == null || surveyData.getId() == null) {
            finish();
            return new ArrayList<>();
        }
        return surveyData.getPages();
    }

    private void setupListeners() {
        setupAnswerListeners();
        setupTouchListener();
        recyclerView.setOnTouchListener(touchListener);
        adapter.setRecyclerViewItemListener(this);
        // Page moves set the adapter's direction with setGoingNext before the page and progress
        // are redrawn. The back path clears the recycled view pool here, while onNextPress clears
        // it before asking the view model to advance.
        viewModel.addViewModelListener(new SurveyViewModelListener() {
            @Override
            public void finishActivity() {
                finish();
            }

            @Override
            public void onBackPressed() {
                recyclerView.getRecycledViewPool().clear();
                adapter.setGoingNext(false);
                refreshPage();
                updateProgress(context);
            }

            @Override
            public void onDonePressed() {
                finish();
            }

            @Override
            public void onNextPressed() {
                adapter.setGoingNext(true);
                refreshPage();
                updateProgress(context);
            }
        });
    }

    private void setupAnswerListeners() {
        nextButton.setOnClickListener(this::onButtonClick);
        backButton.setOnClickListener(this::onBackPressClick);
        rightIcon.setOnClickListener(this::onNextClick);
        leftIcon.setOnClickListener(this::onBackClick);
        // Each answer callback reads the question id from the view's tag, records completion in
        // the view model, then hands the updated entities back to the adapter. Ratings are
        // recorded through the same radio-button setter.
        adapter.addComponentChangedListener(new ComponentInteractionListener() {
            @Override
            public void onCheckBoxSelectionListener(CompoundButton checkBox, boolean selected, boolean snackVisible) {
                String questionId = checkBox.getTag().toString();
                Logger.d("onCheckBoxSelectionListener", questionId + checkBox.getText().toString() + selected + snackVisible);
                viewModel.setCheckBoxData(questionId, selected, snackVisible);
                adapter.updateEntities(viewModel.getEntities());
            }

            @Override
            public void onRadioButtonSelectionListener(View view, int position, boolean completed) {
                String questionId = view.getTag().toString();
                Logger.d("onRadioButtonSelectionListener", questionId + position + completed);
                viewModel.setRadioButtonData(questionId, completed);
                adapter.updateEntities(viewModel.getEntities());
            }

            @Override
            public void onRatingSelectionListener(HorizontalPicker.PickerItem pickerItem, int rating, boolean completed) {
                String questionId = pickerItem.getTag();
                Logger.d("onRatingSelectionListener", questionId + rating + completed);
                viewModel.setRadioButtonData(questionId, completed);
                adapter.updateEntities(viewModel.getEntities());
            }

            @Override
            public void onTextChangeListener(String questionId, boolean completed) {
                Logger.d("onTextChangedListener", questionId + completed);
                viewModel.setEditTextData(questionId, completed);
                adapter.updateEntities(viewModel.getEntities());
            }
        });
    }

    private void onCloseClick(View view) {
        onBackPressed();
    }

    private void setupRecyclerView() {
        recyclerView = findViewById(R.id.recyclerview_surveys);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SurveyRecyclerViewAdapter(this, SurveyActivity.this);
        adapter.setTotalPage(totalPages);
        recyclerView.setAdapter(adapter);
        // With an item view cache of zero, views scrolled off screen are not kept bound and must
        // be rebound when shown again.
        recyclerView.setItemViewCacheSize(0);
        // The navigation views are looked up here because refreshPage and setupAnswerListeners,
        // called later in onCreate, use them.
        nextButton = findViewById(R.id.button_next);
        rightIcon = findViewById(R.id.image_view_right_icon);
        backButton = findViewById(R.id.button_back);
        leftIcon = findViewById(R.id.image_view_left_icon);
        privacyText = findViewById(R.id.textview_static_text_privacy);
        progressLayout = findViewById(R.id.linearlayout_progress_views);
    }

    private void setupTouchListener() {
        touchListener = (view, motionEvent) -> hideKeyboardOnTouch(view, motionEvent);
    }

    private void onNextClick(View view) {
        nextButton.performClick();
    }

    private void onBackClick(View view) {
        backButton.performClick();
    }

    private void onBackPressClick(View view) {
        onBackPress();
    }

    private void setNextEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
        nextButton.setAlpha(enabled ? OPAQUE_ALPHA : MEDIUM_ALPHA);
        rightIcon.setAlpha(enabled ? OPAQUE_ALPHA : MEDIUM_ALPHA);
    }

    private void updatePrivacyText(int index) {
        // The privacy link shows only on the first page and only when the URL string resource is
        // non-empty; it is built as an HTML anchor, and LinkMovementMethod makes it tappable.
        privacyText.setVisibility((index == 0) ? View.VISIBLE : View.GONE);
        final String privacyPolicyURL = getString(R.string.laquesis_privacy_policy_url);
        if (!TextUtils.isEmpty(privacyPolicyURL)) {
            final String htmlTag = "<a href=" + privacyPolicyURL + ">" +
                    getString(R.string.laquesis_please_check_out_the_olx_policy) + "</a>";
            privacyText.setText(Html.fromHtml(htmlTag));
            privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            privacyText.setVisibility(View.GONE);
        }
    }

    private void updateProgress(Context context) {
        progressLayout.removeAllViews();
        // One segment per page minus one, each weighted 1/n across the row. With a view-model
        // total of 5 there are 4 segments at weight 0.25; if the current page is 2, segments 0 and
        // 1 stay full and 2 and 3 are faded. A total of 1 or less adds no segments, so the
        // division is never reached.
        final int progressViewItems = viewModel.getTotalPages() - 1;

        for (int i = 0; i < progressViewItems; i++) {
            View v = new ProgressView(context);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, PROGRESS_VIEW_HEIGHT, 1f / progressViewItems);
            v.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.rounded_corner_progress_view));
            param.setMargins(0, 0, PROGRESS_VIEW_MARGIN, 0);
            v.setPadding(PROGRESS_VIEW_PADDING, PROGRESS_VIEW_PADDING, PROGRESS_VIEW_PADDING, PROGRESS_VIEW_PADDING);
            v.setLayoutParams(param);
            if (i >= viewModel.getCurrentPage()) {
                v.setBackgroundResource(R.drawable.rounded_corner_progress_view_not_visible);
                v.setAlpha(LIGHT_ALPHA);
            }
            progressLayout.addView(v);
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the RecyclerView still handles it after the
     * keyboard is hidden.
     */
    private static boolean hideKeyboardOnTouch(View view, MotionEvent motionEvent) {
        view.performClick();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        return false;
    }

    private void onButtonClick(View v) {
        // When validation fails, a toast is shown and the page stays. The tag is the Integer title
        // resource set in refreshPage, and a tag that ButtonTitle cannot map is ignored.
        if (viewModel.validateRequiredAnswers()) {
            ButtonTitle buttonTitle = ButtonTitle.fromTag((Integer) ((Button) v).getTag());
            if (buttonTitle == null) {
                return;
            }
            switch (buttonTitle) {
                case NEXT:
                    viewModel.onNextPressed();
                    break;
                case DONE:
                    viewModel.onDonePressed();
                    break;
            }
        } else {
            Toast.makeText(this, R.string.laquesis_required_fields_text, Toast.LENGTH_SHORT).show();
        }
    }
}
