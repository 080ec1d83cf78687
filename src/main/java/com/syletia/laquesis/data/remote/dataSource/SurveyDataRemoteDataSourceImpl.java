/*
 * Fetches a survey's JSON for the config's site and parses it with the given mapper. These are two
 * separate steps, so a caller can both parse the JSON and keep it exactly as received.
 */
package com.syletia.laquesis.data.remote.dataSource;

import com.syletia.laquesis.data.network.HttpClient;
import com.syletia.laquesis.data.network.LaquesisService;
import com.syletia.laquesis.data.remote.mappers.SurveyDataMapper;
import com.syletia.laquesis.domain.entities.LaquesisConfig;
import com.syletia.laquesis.domain.entities.SurveyData;

import java.io.IOException;

import retrofit2.Retrofit;

public class SurveyDataRemoteDataSourceImpl implements SurveyDataRemoteDataSource {

    private final LaquesisConfig config;
    private final LaquesisService service;
    private final SurveyDataMapper mapper;

    public SurveyDataRemoteDataSourceImpl(LaquesisConfig config, Retrofit retrofit, SurveyDataMapper mapper) {
        this.config = config;
        this.service = retrofit.create(LaquesisService.class);
        this.mapper = mapper;
    }

    @Override
    public String fetchSurveyJson(String surveyId) throws IOException {
        // A non-2xx answer or an empty body throws IOException here instead of returning null.
        return HttpClient.body(service.getSurvey(surveyId, config.getSite()));
    }

    @Override
    public SurveyData map(String json) throws IOException {
        return mapper.map(json);
    }
}
