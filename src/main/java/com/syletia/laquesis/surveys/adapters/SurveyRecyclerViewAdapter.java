/*
 * Shows one survey page's questions in a RecyclerView, picking a layout and view holder for each
 * question's type. setSurveyData loads the page's questions, order and earlier answers. Bound
 * answer holders are remembered so that updateEntities can push fresh answers to them. Holder
 * input is forwarded to the ComponentInteractionListener, and enable-state changes go to the
 * AnswerSelectedListener. Each bind ends with an enter animation unless the page order is 0 or
 * less and the user is moving forward.
 */
package com.syletia.laquesis.surveys.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.syletia.laquesis.customviews.HorizontalPicker;
import com.syletia.laquesis.domain.entities.Pages;
import com.syletia.laquesis.domain.entities.Questions;
import com.syletia.laquesis.domain.entities.SurveyData;
import com.syletia.laquesis.listener.ComponentInteractionListener;
import com.syletia.laquesis.surveys.R;
import com.syletia.laquesis.surveys.entities.SurveyAnswerEntity;
import com.syletia.laquesis.surveys.listeners.AnswerSelectedListener;
import com.syletia.laquesis.surveys.listeners.RecyclerViewItemListener;
import com.syletia.laquesis.surveys.listeners.SurveyAdapterListener;
import com.syletia.laquesis.surveys.utits.RecyclerViewItemType;
import com.syletia.laquesis.surveys.utits.Utility;
import com.syletia.laquesis.surveys.utits.ViewHolderType;
import com.syletia.laquesis.surveys.viewholder.GenericViewHolder;
import com.syletia.laquesis.surveys.viewholder.HorizontalPickerViewHolder;
import com.syletia.laquesis.surveys.viewholder.StaticTextViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SurveyRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SurveyAdapterListener {

    private SurveyData surveyData;
    /**
     * Starts empty so getItemCount returns 0 until setSurveyData supplies a page.
     */
    private List<Questions> questions = new ArrayList<>();
    private Pages pages;
    /**
     * Read only in bindItemViewHolder, where it decides whether the enter animation runs.
     */
    private int pageOrder;
    private Context context;
    private LayoutInflater inflater;
    private RecyclerViewItemListener recyclerViewItemListener;
    private ComponentInteractionListener componentInteractionListener;
    private AnswerSelectedListener answerSelectedListener;
    /**
     * Holds only the generic holder bound most recently, so updateEntities reaches this one
     * holder; other holders keep the map they were given at creation.
     */
    private GenericViewHolder genericViewHolder;
    private HorizontalPickerViewHolder horizontalPickerViewHolder;
    private Map<String, SurveyAnswerEntity> previousAnswers;
    private int totalPage;
    /**
     * Defaults to true; it sets the animation direction and, when false, forces the animation even
     * on a page with order 0 or less.
     */
    private boolean goingNext = true;

    public SurveyRecyclerViewAdapter(Context context, AnswerSelectedListener answerSelectedListener) {
        this.context = context;
        // Built once from the context and reused by every inflate call below.
        inflater = LayoutInflater.from(context);
        this.answerSelectedListener = answerSelectedListener;
    }

    /**
     * The forwarding listeners read this field when a callback fires, so it can be set after
     * holders exist. It must be set before the first answer interaction, since it is called
     * without a null check.
     */
    public void addComponentChangedListener(ComponentInteractionListener componentInteractionListener) {
        this.componentInteractionListener = componentInteractionListener;
    }

    @Override public int getItemCount() {
        return questions.size();
    }

    /**
     * The same int is decoded with ViewHolderType.fromInt in both createViewHolderForType and
     * bindItemViewHolder, so the two switches must stay in step with RecyclerViewItemType.
     */
    @Override public int getItemViewType(int position) {
        return RecyclerViewItemType.getType(questions.get(position).getType());
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder(holder, position, surveyData);
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolderForType(viewType, parent);
    }

    /**
     * Holders get this adapter as their SurveyAdapterListener, so their enable-state reports pass
     * through here to the screen's AnswerSelectedListener.
     */
    @Override public void onViewsEnabled(boolean isEnabled) {
        answerSelectedListener.onViewsEnabled(isEnabled);
    }

    public void setGoingNext(boolean goingNext) {
        this.goingNext = goingNext;
    }

    public void setRecyclerViewItemListener(RecyclerViewItemListener recyclerViewItemListener) {
        this.recyclerViewItemListener = recyclerViewItemListener;
    }

    /**
     * Replaces the question list without calling notifyDataSetChanged, so the visible list changes
     * only once the caller notifies. pages is dereferenced and must not be null.
     */
    public void setSurveyData(SurveyData surveyData, Pages pages, Map<String, SurveyAnswerEntity> previousAnswers) {
        this.surveyData = surveyData;
        this.pages = pages;
        this.questions = pages.getQuestions();
        this.pageOrder = pages.getOrder();
        this.previousAnswers = previousAnswers;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Keeps the map for holders created later and pushes it to the remembered holders. The null
     * checks cover the time before any generic or rating question has been bound.
     */
    public void updateEntities(Map<String, SurveyAnswerEntity> previousAnswers) {
        this.previousAnswers = previousAnswers;
        if (genericViewHolder != null) {
            genericViewHolder.passPreviousData(previousAnswers);
        }
        if (horizontalPickerViewHolder != null) {
            horizontalPickerViewHolder.passPreviousData(previousAnswers);
        }
    }

    private RecyclerView.ViewHolder createViewHolderForType(int viewType, ViewGroup parent) {
        ViewHolderType viewHolderType = ViewHolderType.fromInt(viewType);
        // Inflated up front because both the null-type path and the fallback after the switch
        // build a StaticTextViewHolder from it.
        View view = inflater.inflate(R.layout.recyclerview_static_text_item, parent, false);
        if (viewHolderType == null) {
            // An unknown type int still gets a static-text holder, but unlike the STATIC_TEXT case
            // it gets no item listener.
            return new StaticTextViewHolder(view);
        }

        switch (viewHolderType) {
            case STATIC_TEXT:
                StaticTextViewHolder viewHolder = new StaticTextViewHolder(view);
                viewHolder.setRecyclerViewItemListener(recyclerViewItemListener);
                return viewHolder;
            case RADIO:
            case CHECKBOX:
            case SINGLELINE_INPUT:
            case MULTILINE_INPUT:
                return createGenericViewHolder(parent);
            case RATING:
                // Rating questions use their own picker layout instead of the view inflated above.
                View ratingView = inflater.inflate(R.layout.recyclerview_horizontal_picker, parent, false);
                return createHorizontalPickerViewHolder(ratingView);
        }
        // Reached for enum values that none of the cases handle.
        return new StaticTextViewHolder(view);
    }

    private RecyclerView.ViewHolder createGenericViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.recyclerview_surveys_item, parent, false);
        GenericViewHolder genericViewHolder = new GenericViewHolder(view, this);
        // Seeds the holder with the answers known when it is created; later changes arrive only
        // through updateEntities.
        genericViewHolder.passPreviousData(previousAnswers);
        // Each callback forwards unchanged to the adapter-level listener, so the screen handles
        // every holder's input in one place.
        genericViewHolder.addComponentChangedListener(new ComponentInteractionListener() {
            @Override public void onCheckBoxSelectionListener(CompoundButton buttonView, boolean isChecked, boolean isAnotherQuestionSelected) {
                componentInteractionListener.onCheckBoxSelectionListener(buttonView, isChecked, isAnotherQuestionSelected);
            }

            @Override public void onRadioButtonSelectionListener(View item, int position, boolean isAnotherQuestionSelected) {
                componentInteractionListener.onRadioButtonSelectionListener(item, position, isAnotherQuestionSelected);
            }

            @Override public void onRatingSelectionListener(HorizontalPicker.PickerItem item, int position, boolean isAnotherQuestionSelected) {
                componentInteractionListener.onRatingSelectionListener(item, position, isAnotherQuestionSelected);
            }

            @Override public void onTextChangeListener(String text, boolean isAnotherQuestionSelected) {
                componentInteractionListener.onTextChangeListener(text, isAnotherQuestionSelected);
            }
        });
        return genericViewHolder;
    }

    private RecyclerView.ViewHolder createHorizontalPickerViewHolder(View view) {
        HorizontalPickerViewHolder horizontalPickerViewHolder = new HorizontalPickerViewHolder(view, this);
        // Same seeding and forwarding as createGenericViewHolder, but for the rating picker
        // holder.
        horizontalPickerViewHolder.passPreviousData(previousAnswers);
        horizontalPickerViewHolder.addComponentChangedListener(new ComponentInteractionListener() {
            @Override public void onCheckBoxSelectionListener(CompoundButton buttonView, boolean isChecked, boolean isAnotherQuestionSelected) {
                componentInteractionListener.onCheckBoxSelectionListener(buttonView, isChecked, isAnotherQuestionSelected);
            }

            @Override public void onRadioButtonSelectionListener(View item, int position, boolean isAnotherQuestionSelected) {
                componentInteractionListener.onRadioButtonSelectionListener(item, position, isAnotherQuestionSelected);
            }

            @Override public void onRatingSelectionListener(HorizontalPicker.PickerItem item, int position, boolean isAnotherQuestionSelected) {
                componentInteractionListener.onRatingSelectionListener(item, position, isAnotherQuestionSelected);
            }

            @Override public void onTextChangeListener(String text, boolean isAnotherQuestionSelected) {
                componentInteractionListener.onTextChangeListener(text, isAnotherQuestionSelected);
            }

        });
        return horizontalPickerViewHolder;
    }

    /**
     * Re-derives the type from the position. The casts hold because RecyclerView hands back a
     * holder created for the same getItemViewType value.
     */
    private void bindItemViewHolder(RecyclerView.ViewHolder holder, int position, SurveyData SurveyData) {
        Questions question = questions.get(position);
        ViewHolderType viewHolderType = ViewHolderType.fromInt(getItemViewType(position));
        // An unknown type binds nothing and also skips the enter animation.
        if (viewHolderType == null) {
            return;
        }
        switch (viewHolderType) {
            case STATIC_TEXT:
                StaticTextViewHolder staticTextViewHolder = (StaticTextViewHolder) holder;
                staticTextViewHolder.setData(question);

                break;
            case RADIO:
            case CHECKBOX:
            case SINGLELINE_INPUT:
            case MULTILINE_INPUT:
                // Remembered so that updateEntities can later push answers into this holder.
                genericViewHolder = (GenericViewHolder) holder;
                genericViewHolder.setData(question, holder);

                break;
            case RATING:
                // Stored for updateEntities in the same way as the generic holder.
                horizontalPickerViewHolder = (HorizontalPickerViewHolder) holder;
                horizontalPickerViewHolder.setData(question, holder);
                break;
            default:
                break;
        }
        // For example, with pageOrder 0 and goingNext true, no animation runs. With pageOrder 0
        // and the user going back, it runs with goingNext false. With pageOrder 2 and the user
        // going forward, it runs with goingNext true.
        if (pageOrder > 0 || !goingNext) {
            Utility.runEnterAnimation(holder.itemView, goingNext);
        }
    }
}
