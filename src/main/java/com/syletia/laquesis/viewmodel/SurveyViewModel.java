package com.syletia.laquesis.viewmodel;

import com.syletia.laquesis.data.eventTracking.EventTracker;
import com.syletia.laquesis.data.eventTracking.NinjaEventTracker;
import com.syletia.laquesis.domain.entities.Options;
import com.syletia.laquesis.domain.entities.Pages;
import com.syletia.laquesis.domain.entities.Questions;
import com.syletia.laquesis.domain.entities.SurveyData;
import com.syletia.laquesis.surveys.entities.SurveyAnswerEntity;
import com.syletia.laquesis.surveys.utits.RecyclerViewItemType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The survey being answered: the page shown, and the answers given so far, each kept by its
 * question's id. An answer comes as the id of the option chosen (which names its question), or as
 * text typed for the page's text question or its "other" answer.
 */
public class SurveyViewModel {

    private final SurveyData surveyData;
    private final List<Pages> pages;
    private final Map<String, SurveyAnswerEntity> entities = new LinkedHashMap<>();
    private final List<SurveyViewModelListener> listeners = new ArrayList<>();
    private final EventTracker eventTracker;
    private int currentPage;

    public SurveyViewModel(SurveyData surveyData) {
        this(surveyData, new NinjaEventTracker());
    }

    SurveyViewModel(SurveyData surveyData, EventTracker eventTracker) {
        this.surveyData = surveyData;
        this.pages = surveyData != null ? surveyData.getPages() : new ArrayList<>();
        this.eventTracker = eventTracker;
    }

    public void addViewModelListener(SurveyViewModelListener listener) {
        listeners.add(listener);
    }

    /** Starts the survey: one without pages closes; one with pages counts as shown. */
    public void prepareData() {
        if (pages.isEmpty()) {
            for (SurveyViewModelListener listener : listeners) {
                listener.finishActivity();
            }
            return;
        }
        track("laquesis_survey_shown", new HashMap<>());
    }

    public Pages getPage() {
        return pages.isEmpty() ? new Pages(0, new ArrayList<>()) : pages.get(currentPage);
    }

    /** The index of the last page (pages are ordered from 0). */
    public int getTotalPages() {
        return pages.size() - 1;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public Map<String, SurveyAnswerEntity> getEntities() {
        return entities;
    }

    public void onNextPressed() {
        if (currentPage < pages.size() - 1) {
            currentPage++;
            for (SurveyViewModelListener listener : listeners) {
                listener.onNextPressed();
            }
        } else {
            onDonePressed();
        }
    }

    /** Back on the first page closes the survey. */
    public void onBackPressed() {
        if (currentPage > 0) {
            currentPage--;
            for (SurveyViewModelListener listener : listeners) {
                listener.onBackPressed();
            }
        } else {
            onDismiss();
            for (SurveyViewModelListener listener : listeners) {
                listener.finishActivity();
            }
        }
    }

    /** The survey is answered: its answers are reported. */
    public void onDonePressed() {
        Map<String, String> params = new HashMap<>();
        for (SurveyAnswerEntity entity : entities.values()) {
            params.put(entity.getQuestionId(), entity.getAnswer() + (entity.getOther() ? "|" + entity.getOtherAnswer() : ""));
        }
        track("laquesis_survey_answered", params);
        for (SurveyViewModelListener listener : listeners) {
            listener.onDonePressed();
        }
    }

    /** The survey is closed before it was done. */
    public void onDismiss() {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(currentPage));
        track("laquesis_survey_dismissed", params);
    }

    private void track(String event, Map<String, String> params) {
        params.put("survey", surveyData != null ? surveyData.getId() : "");
        eventTracker.track(event, params);
    }

    /** The option (by its id) ticked or unticked; "other" when it is the free-text answer. */
    public void setCheckBoxData(String optionId, boolean selected, boolean other) {
        Questions question = questionOfOption(optionId);
        if (question == null) {
            return;
        }
        SurveyAnswerEntity entity = entity(question);
        List<String> ids = new ArrayList<>();
        for (String id : entity.getAnswer().split(",")) {
            if (!id.isEmpty() && !id.equals(optionId)) {
                ids.add(id);
            }
        }
        if (selected) {
            ids.add(optionId);
        }
        entity.setAnswer(String.join(",", ids));
        if (other) {
            entity.setOther(selected);
            entity.setOtherOptionId(optionId);
        }
    }

    /** The option (by its id) chosen of a single-answer or rating question; "other" when it is the free-text answer. */
    public void setRadioButtonData(String optionId, boolean other) {
        Questions question = questionOfOption(optionId);
        if (question == null) {
            return;
        }
        SurveyAnswerEntity entity = entity(question);
        entity.setAnswer(optionId);
        entity.setOther(other);
        if (other) {
            entity.setOtherOptionId(optionId);
        }
    }

    /** Text typed: the "other" answer of the page's question that has one, or the answer of its text question. */
    public void setEditTextData(String text, boolean other) {
        for (Questions question : getPage().getQuestions()) {
            RecyclerViewItemType type = RecyclerViewItemType.fromString(question.getType());
            if (other && question.hasOtherOption()) {
                entity(question).setOtherAnswer(text);
                return;
            }
            if (!other && (type == RecyclerViewItemType.SINGLELINE || type == RecyclerViewItemType.MULTILINE)) {
                entity(question).setAnswer(text);
                return;
            }
        }
    }

    /** Whether each required question of the page has its answer (and the "other" answer its text). */
    public boolean validateRequiredAnswers() {
        for (Questions question : getPage().getQuestions()) {
            if (!question.isRequired()) {
                continue;
            }
            SurveyAnswerEntity entity = entities.get(question.getId());
            if (entity == null || entity.getAnswer().trim().isEmpty()) {
                return false;
            }
            if (entity.getOther() && Arrays.asList(entity.getAnswer().split(",")).contains(entity.getOtherOptionId())
                    && entity.getOtherAnswer().trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private SurveyAnswerEntity entity(Questions question) {
        SurveyAnswerEntity entity = entities.get(question.getId());
        if (entity == null) {
            entity = new SurveyAnswerEntity(question.getId());
            entities.put(question.getId(), entity);
        }
        return entity;
    }

    private Questions questionOfOption(String optionId) {
        for (Questions question : getPage().getQuestions()) {
            for (Options option : question.getOptions()) {
                if (option.getId().equals(optionId)) {
                    return question;
                }
            }
        }
        return null;
    }
}
