package com.fenrozo.common.response;

import java.util.List;

import lombok.*;

/**
 * Stand-in for the maker's common library: one page and the total.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PaginationResponse<T> {

    private List<T> items;

    private long total;
}
