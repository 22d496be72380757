/*
 * Holds one waiter's cart in a lazily created, process-wide instance: a list of product lines, the
 * table name and the WaiterOrder. Each line pairs an OrderRow (product id and count) with its menu
 * product. Lines are keyed by product id, so adding a product already present merges the counts
 * instead of appending a second line. A line whose count drops to zero or below is removed. An
 * optional PositionChangeHandler may rewrite a merged quantity before it is stored. Totals are
 * recomputed by walking the list on each call.
 */
package kg.yaros.eda.waiter.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kg.yaros.eda.common.model.WaiterMenuProduct;
import kg.yaros.eda.common.model.WaiterOrder;

public class KaraokeCartHolder {
	
	/**
	 * Created on the first getInstance call; the public constructor still allows separate
	 * instances.
	 */
	private static KaraokeCartHolder instance;
	private String tableName;
	private WaiterOrder waiterOrder;
	private List<ProductOrder> orders;
	private PositionChangeHandler positionChangeHandler;
	
	
	public KaraokeCartHolder(){
		this.orders = new ArrayList<ProductOrder>();
	}
	
	public static KaraokeCartHolder getInstance(){
		if (instance == null)
			instance = new KaraokeCartHolder();
		return instance;
	}
	
	/**
	 * Swaps in a new list rather than clearing the old one, so a list obtained earlier from
	 * getOrders keeps its old lines.
	 */
	public void setDefaults(){
		setOrders(new ArrayList<ProductOrder>());
		setTableName(null);
		setWaiterOrder(new WaiterOrder());
	}

	public String getTableName() {
		return tableName;
	}
	
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	
	public List<ProductOrder> getOrders() {
		return orders;
	}
	
	/**
	 * Merge example: an existing count of 2 plus an incoming -3 gives -1. The handler may change
	 * that value, the row is set to the result, and the line is then removed because it is not
	 * above zero. A product not yet in the cart is stored, as the given object itself, only when
	 * its count is positive.
	 */
	public void addOrder(ProductOrder order) {
		ProductOrder existOrder = findProductOrder(order.getOrderRow().getProductId());
		if (existOrder != null){
			BigDecimal newVal = existOrder.getOrderRow().getCount().add(order.getOrderRow().getCount());
			if (positionChangeHandler != null)
				newVal = positionChangeHandler.onQuantityChange(order, existOrder.getOrderRow().getCount(), newVal);
			existOrder.getOrderRow().setCount(newVal);
			if (newVal.compareTo(BigDecimal.ZERO) <= 0)
				removeOrder(existOrder);
		} else if (order.getOrderRow().getCount().compareTo(BigDecimal.ZERO) > 0)
			this.orders.add(order);
	}

	/**
	 * Matches on the product's id, while the remove methods match on the row's productId. The two
	 * are equal when lines are built through addOrder(product, count) or the ProductOrder(product,
	 * quantity) constructor.
	 */
	public ProductOrder findProductOrder(Long productId){
		for (ProductOrder productOrder : orders)
			if (productOrder.getProduct().getId().equals(productId))
				return productOrder;
		return null;
	}
	
	public BigDecimal getQuantityForCategory(Long categoryId){
		BigDecimal quantity = BigDecimal.ZERO;
		// Sums the counts of lines whose product category matches categoryId; an empty cart gives
		// zero.
		for (ProductOrder productOrder : orders)
			if (productOrder.getProduct().getCategoryId() == categoryId  || productOrder.getProduct().getCategoryId().equals(categoryId))
				quantity = quantity.add(productOrder.getOrderRow().getCount());
		return quantity;
	}
	
	/**
	 * Sets an absolute count and does not call the PositionChangeHandler. For a product not yet in
	 * the cart, any non-zero count creates a line, whereas addOrder needs a positive one.
	 */
	public void setCount(WaiterMenuProduct product, BigDecimal count) {
		ProductOrder existOrder = findProductOrder(product.getId());
		if (existOrder != null){
			existOrder.getOrderRow().setCount(count);
			if (existOrder.getOrderRow().getCount().compareTo(BigDecimal.ZERO) <= 0)
				removeOrder(existOrder);
		} else if (count.compareTo(BigDecimal.ZERO) != 0)
			this.orders.add(new ProductOrder(product, count));
	}
	
	public void addOrder(WaiterMenuProduct product, BigDecimal count) {
		this.addOrder(new ProductOrder(new OrderRow(product.getId(), count), product));
	}
	
	public void removeOrder(ProductOrder order) {
		for (ProductOrder productOrder : this.orders)
			if (order.getOrderRow().getProductId().equals(productOrder.getOrderRow().getProductId())) {
				// Stops right after the removal, so the loop never continues over the changed
				// list, and only the first line with that id is removed.
				this.orders.remove(productOrder);
				break;
			}
	}
	
	public void removeOrder(Long productId) {
		for (ProductOrder productOrder : this.orders) 
			if (productOrder.getOrderRow().getProductId().equals(productId)) {
				this.orders.remove(productOrder);
				break;
			}
	}
	
	public void clear() {
		if (this.orders != null)
			this.orders.clear();
	}
	
	public boolean isEmpty(){
		return (this.orders.size() == 0);
	}
	
	public BigDecimal getTotalQuantity() {
		BigDecimal qty = BigDecimal.ZERO;
		for (ProductOrder productOrder : orders) {
			qty = qty.add(productOrder.getOrderRow().getCount());
		}
		return qty;
	}
	
	/**
	 * Price example: lines of 2 × 150 and 1 × 90 give 390, using each product's current price.
	 */
	public BigDecimal getTotalPrice() {
		BigDecimal price = BigDecimal.ZERO;
		for (ProductOrder productOrder : orders){
			BigDecimal per = productOrder.getProduct().getPrice();
			price = price.add(productOrder.getOrderRow().getCount().multiply(per));
		}
		return price;
	}
	
	public PositionChangeHandler getPositionChangeHandler() {
		return positionChangeHandler;
	}
	
	public void setPositionChangeHandler(PositionChangeHandler positionChangeHandler) {
		this.positionChangeHandler = positionChangeHandler;
	}

	/**
	 * Returns the same field as getWaiterOrder.
	 */
	public WaiterOrder getOrder() {
		return waiterOrder;
	}

	public WaiterOrder getWaiterOrder() {
		return waiterOrder;
	}

	public void setWaiterOrder(WaiterOrder waiterOrder) {
		this.waiterOrder = waiterOrder;
	}

	public void setOrders(List<ProductOrder> orders) {
		this.orders = orders;
	}

	// объект строки заказа в виде productId, count	
	public static class OrderRow {
		private Long productId;
		private BigDecimal count;
		
		public OrderRow() {}
		
		public OrderRow(Long productId, BigDecimal count) {
			this.productId = productId;
			this.count = count;
		}
		
		public Long getProductId() {
			return productId;
		}
		public void setProductId(Long productId) {
			this.productId = productId;
		}
		public BigDecimal getCount() {
			return count;
		}
		public void setCount(BigDecimal count) {
			this.count = count;
		}
	}
	
	//класс-обертка - заказ продукта в виде строки + сам продукт
	public static class ProductOrder {
		private OrderRow orderPosition;
		private WaiterMenuProduct product;
		
		public ProductOrder(OrderRow orderPosition, WaiterMenuProduct product){
			this.orderPosition = orderPosition;
			this.product = product;
		}
		
		public ProductOrder(WaiterMenuProduct product, BigDecimal quantity) {
			this.orderPosition = new OrderRow(product.getId(), quantity);
			this.product = product;
		}
		
		public OrderRow getOrderRow() {
			return orderPosition;
		}
		
		/**
		 * Replaces the whole row, including its product id.
		 */
		public void setRequirementRow(OrderRow orderPosition) {
			this.orderPosition = orderPosition;
		}
		
		public WaiterMenuProduct getProduct() {
			return product;
		}
		
		public void setProduct(WaiterMenuProduct product) {
			this.product = product;
		}
	}
	
	/**
	 * Called by addOrder only when a merge changes an existing line. The returned value replaces
	 * the plain sum and decides whether the line is removed.
	 */
	public static interface PositionChangeHandler {
		
		public BigDecimal onQuantityChange(ProductOrder prodOrder, BigDecimal oldQuantity, BigDecimal newQuantity);
	}
	
}
