package internal

import flows.DataFlow

/** The upstream flow a delegate reads from. */
interface SourceFlow : DataFlow
