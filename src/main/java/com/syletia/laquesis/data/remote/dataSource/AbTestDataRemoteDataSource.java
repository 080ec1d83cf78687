/*
 * Gets this user's definitions from the server, or throws IOException if that fails.
 */
package com.syletia.laquesis.data.remote.dataSource;

import com.syletia.laquesis.domain.entities.AbTestData;

import java.io.IOException;

/** The definitions server. */
public interface AbTestDataRemoteDataSource {

    AbTestData fetchDefinitions() throws IOException;
}
