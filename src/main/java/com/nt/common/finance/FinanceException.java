package com.nt.common.finance;

/**
 * Thrown when a financial value, such as a commission rate, is not set.
 */
public class FinanceException extends Exception {
        public FinanceException(String s) {super(s);}
}
