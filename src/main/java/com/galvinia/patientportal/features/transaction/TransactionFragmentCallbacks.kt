package com.galvinia.patientportal.features.transaction

import app.adapter.TransactionActionListener

/**
 * The unpaid-transaction list reports to the transaction screen through the adapter's listener
 * (TransactionAdapter2 takes this type and keeps it as a TransactionActionListener, and the
 * screen passes its TransactionActionListener), so both names are one type.
 */
typealias TransactionFragmentCallbacks = TransactionActionListener
